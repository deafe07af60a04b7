/*
 * Load more advances page, then either fetches more order logs or only ends the loading indicator.
 */
package com.telvirio.fans.fragment;

import com.telvirio.fans.lib.SwipeRefreshView;

class OrderLoadMoreListener implements SwipeRefreshView.OnLoadMoreListener {
    final OrderFragment fragment;

    OrderLoadMoreListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        this.fragment.page = this.fragment.page + 1;
        // Earlier pages cover (page-1)*PAGE_SIZE items. With PAGE_SIZE 20 and total 45, pages 2
        // and 3 load, while page 4 gives 60 > 45 and stops.
        if ((this.fragment.page - 1) * OrderFragment.PAGE_SIZE <= this.fragment.total) {
            this.fragment.loadMoreOrderLogs();
        } else {
            this.fragment.swipeRefreshView.setLoading(false);
        }
    }
}
