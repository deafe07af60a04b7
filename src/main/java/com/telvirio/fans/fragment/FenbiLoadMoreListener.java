/*
 * Load more advances page, then either fetches that page or only ends the loading indicator.
 */
package com.telvirio.fans.fragment;

import com.telvirio.fans.lib.SwipeRefreshView;

class FenbiLoadMoreListener implements SwipeRefreshView.OnLoadMoreListener {
    final FenbiFragment fragment;

    FenbiLoadMoreListener(FenbiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        this.fragment.page = this.fragment.page + 1;
        // Earlier pages cover (page-1)*PAGE_SIZE items. With PAGE_SIZE 10 and totalCount 25, page
        // 2 asks at 10 and page 3 at 20, while page 4 gives 30 > 25 and stops.
        if ((this.fragment.page - 1) * FenbiFragment.PAGE_SIZE <= this.fragment.totalCount) {
            this.fragment.loadNextPage();
        } else {
            this.fragment.swipeRefreshView.setLoading(false);
        }
    }
}
