/*
 * Draws a row of page dots, one per page, with the selected index drawn in a different bitmap.
 * Both bitmaps load in the constructor, and the normal one fixes the dot size. setTotal sizes the
 * view from the dot count, setSelectIndex asks for a redraw, and onDraw paints the dots. GVPager's
 * pages adapter calls setTotal, and its setSelection calls setSelectIndex.
 */
package com.telvirio.fans.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.meltalia.store.R;

public class IndicatorView extends View {
    private Context context;
    private int total;
    private int selectIndex = 0;
    private int contentWidth;
    private int contentHeight;
    private int dotWidth;
    private int dotHeight;
    /**
     * Gap between dots, in pixels.
     */
    private int dotSpacing = 12;
    /**
     * Set only in onDraw. drawDots draws on it, so drawDots must only be called from there.
     */
    private Canvas canvas;
    private LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    private Bitmap selectedBitmap;
    private Bitmap normalBitmap;
    Paint paint =new Paint();
    public IndicatorView(Context context) {
        super(context);
        this.context = context;
        this.loadBitmaps(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.loadBitmaps(context);
    }

    private void drawDots(int selectIndex)
    {
        for(int i=0;i< this.total;i++)
        {
            if(i==selectIndex)
            {
                // Dots start at the left edge, step by dotWidth + dotSpacing and are centered
                // vertically. For example, 20-pixel dots in a 40-pixel view sit at y = 10 and x =
                // 0, 32, 64. An index outside 0 to total − 1 highlights no dot.
                this.canvas.drawBitmap(this.selectedBitmap, (this.dotWidth+this.dotSpacing)*i, (this.contentHeight - this.dotHeight) / 2, paint);
            }
            else
            {
                this.canvas.drawBitmap(this.normalBitmap, (this.dotWidth + this.dotSpacing) * i, (this.contentHeight - this.dotHeight) / 2, paint);
            }
        }
    }
    private void loadBitmaps(Context context)
    {
        this.selectedBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.icon_point);
        this.normalBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.icon_pointlight);
        this.dotWidth = this.normalBitmap.getWidth();
        this.dotHeight = this.normalBitmap.getHeight();
        setLayoutParams(layoutParams);

    }
    //----------------外部接口函数--------------------------------
    public void setSelectIndex(int index)
    {
        this.selectIndex = index;
        this.invalidate();
    }
    public void setTotal(int total)
    {
        this.total = total;
        // For 3 dots 20 pixels wide, the width is 3 × 20 + 12 × 2 = 84. The height is twice the
        // dot height.
        this.contentWidth = this.dotWidth * this.total + this.dotSpacing * (this.total - 1);
        this.contentHeight = this.dotHeight * 2;
        this.layoutParams.width = this.contentWidth;
        this.layoutParams.height = this.contentHeight;
        // The shared LinearLayout.LayoutParams object replaces whatever params the view held.
        setLayoutParams(this.layoutParams);
    }
    //----------------外部接口函数--------------------------------

    //----------------系统接口函数start--------------------------
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        // The width and height used for drawing come from the laid-out view and overwrite the
        // values setTotal computed.
        this.contentWidth = this.getWidth();
        this.contentHeight = this.getHeight();
        this.drawDots(this.selectIndex);
    }
    //----------------系统接口函数end----------------------------
}
