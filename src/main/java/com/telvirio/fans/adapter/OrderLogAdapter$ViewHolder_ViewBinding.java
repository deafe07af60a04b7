/*
 * Takes the four TextViews of an order log row by id and places them in
 * OrderLogAdapter.ViewHolder. unbind sets them back to null, so the holder no longer points at the
 * row's views.
 */
package com.telvirio.fans.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class OrderLogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderLogAdapter.ViewHolder target;

    public OrderLogAdapter$ViewHolder_ViewBinding(OrderLogAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not a TextView,
        // and the error names the field.
        target.orderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'orderDesc'", TextView.class);
        target.orderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'orderSn'", TextView.class);
        target.orderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'orderStatus'", TextView.class);
        target.addTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'addTime'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderLogAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderDesc = null;
        target.orderSn = null;
        target.orderStatus = null;
        target.addTime = null;
    }
}
