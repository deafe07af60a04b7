/*
 * Fits one debounced back listener that calls TopActivity.onClick. unbind clears it, and a second
 * unbind throws.
 */
package com.telvirio.fans.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltalia.store.R;

/**
 * Connects the back button to TopActivity.onClick.
 */
public class TopActivity_ViewBinding implements Unbinder {
  private TopActivity target;

  private View viewBtnLeft;

  public TopActivity_ViewBinding(TopActivity target) {
    // Uses the decor view as the root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public TopActivity_ViewBinding(final TopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    viewBtnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // No fields to null here; only the back listener and the stored view are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
  }
}
