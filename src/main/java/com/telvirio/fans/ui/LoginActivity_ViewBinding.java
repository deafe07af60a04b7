/*
 * Connects the three clickable views of the login layout to LoginActivity.onClick, and detaches
 * them again on unbind. The one-argument constructor searches the activity's window decor view,
 * and findRequiredView throws at once if an id is absent from the layout.
 */
package com.telvirio.fans.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewBtnLeft;

  private View viewLoginByQq;

  private View viewLoginByWx;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    viewBtnLeft = view;
    // DebouncingOnClickListener drops clicks that follow too closely after one it has just passed
    // on, so a quick double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_by_qq, "method 'onClick'");
    viewLoginByQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_by_wx, "method 'onClick'");
    viewLoginByWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of doing nothing. Clearing the listeners stops the views from
    // calling into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewLoginByQq.setOnClickListener(null);
    viewLoginByQq = null;
    viewLoginByWx.setOnClickListener(null);
    viewLoginByWx = null;
  }
}
