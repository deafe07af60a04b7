/*
 * ViewPager calls transformPage for each page as it scrolls, and position is the page's offset
 * from the current page.
 */
package com.telvirio.fans.lib;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Fades a page as it moves away from the centre: fully shown at 0, gone at -1 and 1 and beyond.
 */
public class PageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0);
        } else {
            // Alpha falls linearly with distance, so a position of 0.25 or -0.25 gives an alpha of
            // 0.75.
            page.setAlpha(1 - Math.abs(position));
        }
    }
}
