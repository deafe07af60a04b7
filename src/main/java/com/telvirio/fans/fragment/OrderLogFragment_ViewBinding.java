/*
 * Connects OrderLogFragment to its layout. The two tab radio buttons are each found once, stored
 * as orderLog and fenbiLog, and given click listeners that call the fragment. fl_pager becomes
 * pager, and btn_left gets only a listener. Each listener is built with this binding and the
 * fragment, and the views with listeners are kept here so unbind can detach them.
 */
package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class OrderLogFragment_ViewBinding implements Unbinder {
  private OrderLogFragment target;

  private View orderLogView;

  private View fenbiLogView;

  private View backView;

  public OrderLogFragment_ViewBinding(final OrderLogFragment target, View source) {
    this.target = target;

    View view;
    // Each tab is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.rb_order_log, "field 'orderLog' and method 'onClick'");
    target.orderLog = Utils.castView(view, R.id.rb_order_log, "field 'orderLog'", RadioButton.class);
    orderLogView = view;
    view.setOnClickListener(new OrderLogOrderTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_fenbi_log, "field 'fenbiLog' and method 'onClick'");
    target.fenbiLog = Utils.castView(view, R.id.rb_fenbi_log, "field 'fenbiLog'", RadioButton.class);
    fenbiLogView = view;
    view.setOnClickListener(new OrderLogFenbiTabClickListener(this, target));
    target.pager = Utils.findRequiredViewAsType(source, R.id.fl_pager, "field 'pager'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new OrderLogBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    OrderLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above instead of touching the
    // already-null views.
    this.target = null;

    target.orderLog = null;
    target.fenbiLog = null;
    target.pager = null;

    // Listeners are removed before the references are dropped.
    orderLogView.setOnClickListener(null);
    orderLogView = null;
    fenbiLogView.setOnClickListener(null);
    fenbiLogView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
