package com.telvirio.fans.fragment;

import android.view.View;

import butterknife.a.b_2;

class MoodSendClickListener extends b_2 {
  final MoodFragment_ViewBinding binding;

  final MoodFragment fragment;

  MoodSendClickListener(MoodFragment_ViewBinding binding, MoodFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // MoodFragment.onClick picks its action by view id.
    fragment.onClick(view);
  }
}
