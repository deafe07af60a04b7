/*
 * A RecyclerView scroll listener for SwipeRefreshView. On every change of scroll state it asks the
 * view whether more items can be loaded, and if so starts loading them.
 */
package com.telvirio.fans.lib;

import android.support.v7.widget.RecyclerView;

class SwipeRecyclerListener extends RecyclerView.OnScrollListener {
    final SwipeRefreshView swipeView;

    SwipeRecyclerListener(SwipeRefreshView swipeView) {
        this.swipeView = swipeView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // This runs on every state change, both when a scroll starts and when it settles. loadMore
        // can therefore be called again on each later change for as long as canLoadMore returns
        // true.
        if (this.swipeView.canLoadMore()) {
            this.swipeView.loadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
