/*
 * Pull to refresh sets page back to 1 before calling loadPage, so later load-more checks count
 * from the first page.
 */
package com.telvirio.fans.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class FenbiRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FenbiFragment fragment;

    FenbiRefreshListener(FenbiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.page = 1;
        this.fragment.loadPage();
    }
}
