/*
 * ImageView measured with its width constraint on both axes, so it comes out as tall as it is wide
 * when the width is exact.
 */
package com.telvirio.fans.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
    public SquareImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed again as the height spec, so an exact width of 300 pixels
        // yields 300 × 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
