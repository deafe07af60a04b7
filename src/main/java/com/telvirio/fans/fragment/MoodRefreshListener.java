/*
 * Pull-to-refresh sets MoodFragment back to page 1 and reloads the list through loadMoods.
 */
package com.telvirio.fans.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class MoodRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final MoodFragment fragment;

  MoodRefreshListener(MoodFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.page = 1;
    fragment.loadMoods();
  }
}
