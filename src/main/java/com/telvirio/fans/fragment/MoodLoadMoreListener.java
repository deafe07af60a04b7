/*
 * Advances MoodFragment's page, and loads it only while its offset stays within total.
 */
package com.telvirio.fans.fragment;

import com.telvirio.fans.lib.SwipeRefreshView;

class MoodLoadMoreListener implements SwipeRefreshView.OnLoadMoreListener {
  final MoodFragment fragment;

  MoodLoadMoreListener(MoodFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore() {
    fragment.page += 1;
    // Example: total is 45. At page 3 the offset is 40, which is loaded; at page 4 it is 60, so
    // only the loading indicator stops.
    if ((fragment.page - 1) * MoodFragment.PAGE_SIZE <= fragment.total) {
      fragment.loadMoreMoods();
    } else {
      fragment.swipeRefreshView.setLoading(false);
    }
  }
}
