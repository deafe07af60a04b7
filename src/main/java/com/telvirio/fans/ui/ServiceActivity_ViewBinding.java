/*
 * Fills ServiceActivity's three contact texts and fits a debounced back listener. unbind nulls
 * those fields and clears the listener, and only the first call is allowed.
 */
package com.telvirio.fans.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltalia.store.R;

/**
 * Binds the three contact texts and connects the back button to ServiceActivity.onClick.
 */
public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  private View viewBtnLeft;

  /**
   * Looks views up under the decor view, so the layout must already be set.
   */
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view isn't a TextView.
    target.qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'qq'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mobile'", TextView.class);
    target.gz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'gz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    viewBtnLeft = view;
    // The debounced listener forwards the click, and ServiceActivity.onClick finishes the screen
    // on btn_left.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's texts are null, so a late answer writing to them would fail.
    target.qq = null;
    target.mobile = null;
    target.gz = null;

    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
  }
}
