/*
 * A timer task that does no work of its own: each time it runs, it calls the pager's
 * scheduleScroll.
 */
package com.telvirio.fans.lib;

import java.util.TimerTask;

/**
 * Its only state is the pager it was built with.
 */
class AutoScrollTask extends TimerTask {
    final GVPager pager;

    AutoScrollTask(GVPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        this.pager.scheduleScroll();
    }
}
