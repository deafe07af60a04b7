/*
 * Stores the order list and swipe layout from source in OrderFragment's fields, with no click
 * listeners. findRequiredViewAsType throws if an id is missing or the view has another type.
 * unbind clears both fields and throws IllegalStateException on a second call.
 */
package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvirio.fans.lib.SwipeRefreshView;
import com.meltalia.store.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_order_log_list, "field 'listView'", ListView.class);
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshView'", SwipeRefreshView.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.swipeRefreshView = null;
  }
}
