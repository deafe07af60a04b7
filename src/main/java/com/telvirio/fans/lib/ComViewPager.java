/*
 * ViewPager whose swiping by touch can be switched off with setScanScroll.
 */
package com.telvirio.fans.lib;

import android.support.v4.view.ViewPager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ComViewPager extends ViewPager {

    /**
     * Defaults to true, so swiping works until setScanScroll(false) is called.
     */
    private boolean scanScrollEnabled = true;

    public ComViewPager(Context context) {
        super(context);
    }

    public ComViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the pager neither intercepts nor consumes touches. Children still get
        // them, and page changes come only from code such as setCurrentItem.
        if(scanScrollEnabled){
            return super.onInterceptTouchEvent(ev);
        }else{
            return false;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        if(scanScrollEnabled){
            return super.onTouchEvent(ev);
        }else{
            return false;
        }
    }

    public void setScanScroll(boolean enabled){
        this.scanScrollEnabled = enabled;

    }
}
