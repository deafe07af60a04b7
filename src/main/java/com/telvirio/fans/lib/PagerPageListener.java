/*
 * A page change listener for GVPager. It writes each newly selected index back into the pager's
 * currentIndex and passes it on to the indicator if one is attached; scroll state and offset
 * callbacks do nothing.
 */
package com.telvirio.fans.lib;

import android.support.v4.view.ViewPager;

class PagerPageListener implements ViewPager.OnPageChangeListener {
    final GVPager pager;

    PagerPageListener(GVPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    // Called with the newly selected page; keeps the indicator in sync.
    @Override
    public void onPageSelected(int index) {
        this.pager.currentIndex = index;
        // The indicator is optional. Without one, only currentIndex changes.
        if (this.pager.indicator != null) {
            this.pager.indicator.setSelectIndex(index);
        }
    }
}
