/*
 * Both references are final and fixed by the constructor, so every click that survives the
 * inherited debounce reaches the same OrderLogFragment. The listener keeps no other state.
 */
package com.telvirio.fans.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced click to OrderLogFragment.onClick, which tells views apart by the view passed
 * in.
 */
class OrderLogOrderTabClickListener extends DebouncingOnClickListener {
    final OrderLogFragment fragment;
    final OrderLogFragment_ViewBinding binding;

    OrderLogOrderTabClickListener(OrderLogFragment_ViewBinding binding, OrderLogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
