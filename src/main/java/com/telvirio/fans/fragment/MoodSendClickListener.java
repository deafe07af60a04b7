/*
 * Forwards taps on the send-mood button to MoodFragment.onClick. As a ButterKnife
 * DebouncingOnClickListener, it ignores taps that come in quick succession.
 */
package com.telvirio.fans.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoodSendClickListener extends DebouncingOnClickListener {
  final MoodFragment_ViewBinding binding;

  final MoodFragment fragment;

  MoodSendClickListener(MoodFragment_ViewBinding binding, MoodFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
