/*
 * Fits debounced listeners on the back and sign-in buttons, both calling SignInActivity.onClick.
 * unbind clears them once; there are no view fields to null.
 */
package com.telvirio.fans.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltalia.store.R;

/**
 * Connects the back and sign-in buttons to SignInActivity.onClick.
 */
public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View viewBtnLeft;

  private View viewSignIn;

  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing, so the layout must contain btn_left and
    // tv_btn_sign_in.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    viewBtnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_sign_in, "method 'onClick'");
    viewSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The guard reads the field directly, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners stops a late click from reaching an activity this binding no longer
    // holds.
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
  }
}
