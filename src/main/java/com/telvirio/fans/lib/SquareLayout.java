/*
 * LinearLayout forced square at its available width, with its children measured inside that
 * square.
 */
package com.telvirio.fans.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout{
    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a minimum of 0 takes the spec size for AT_MOST and EXACTLY, so a
        // width of at most 360 gives 360. An UNSPECIFIED width gives 0, and the square is then 0 ×
        // 0.
        setMeasuredDimension(
                SquareLayout.getDefaultSize(0, widthMeasureSpec),
                SquareLayout.getDefaultSize(0, heightMeasureSpec)
        );

        int childWidthSize = getMeasuredWidth();
        // Both specs become EXACTLY that width, so LinearLayout measures its children and itself
        // at width × width.
        heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                childWidthSize,
                MeasureSpec.EXACTLY
        );

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
