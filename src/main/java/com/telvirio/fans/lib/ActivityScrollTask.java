/*
 * Holds a scroll view and its owning activity, and scrolls that view back to its top-left corner
 * when run.
 */
package com.telvirio.fans.lib;

import android.widget.ScrollView;

class ActivityScrollTask implements Runnable {
    final BaseActivity activity;
    final ScrollView scrollView;

    ActivityScrollTask(BaseActivity activity, ScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        // Scrolling to (0, 0) resets both the horizontal and the vertical offset.
        scrollView.scrollTo(0, 0);
    }
}
