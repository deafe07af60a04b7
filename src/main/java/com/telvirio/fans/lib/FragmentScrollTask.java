/*
 * A Runnable that BaseFragment.scrollToTop posts to a ScrollView; when it runs, it scrolls that
 * view to the top-left corner.
 */
package com.telvirio.fans.lib;

import android.widget.ScrollView;

class FragmentScrollTask implements Runnable {
    final BaseFragment fragment;
    final ScrollView scrollView;

    FragmentScrollTask(BaseFragment fragment, ScrollView scrollView) {
        this.fragment = fragment;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.scrollTo(0, 0);
    }
}
