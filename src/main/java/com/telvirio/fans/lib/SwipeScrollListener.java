/*
 * The AbsListView version of the load-more check: on any change of scroll state it calls loadMore
 * if canLoadMore returns true. The per-frame onScroll callback is ignored.
 */
package com.telvirio.fans.lib;

import android.widget.AbsListView;

class SwipeScrollListener implements AbsListView.OnScrollListener {
    final SwipeRefreshView swipeView;

    SwipeScrollListener(SwipeRefreshView swipeView) {
        this.swipeView = swipeView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Not tied to any particular scroll state, so a single fling can trigger this more than
        // once.
        if (this.swipeView.canLoadMore()) {
            this.swipeView.loadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
