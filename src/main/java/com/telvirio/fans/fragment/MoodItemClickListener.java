/*
 * Passes a tapped row's position from the mood list to MoodFragment.onItemClick, which opens the
 * detail screen for the mood at that index.
 */
package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.AdapterView;

class MoodItemClickListener implements AdapterView.OnItemClickListener {
  final MoodFragment_ViewBinding binding;

  final MoodFragment fragment;

  MoodItemClickListener(MoodFragment_ViewBinding binding, MoodFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.onItemClick(position);
  }
}
