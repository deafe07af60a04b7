/*
 * Pull to refresh resets page to 1 before calling loadOrderLogs, so later load-more checks start
 * from the first page.
 */
package com.telvirio.fans.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OrderFragment fragment;

    OrderRefreshListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.page = 1;
        this.fragment.loadOrderLogs();
    }
}
