package com.telvirio.fans.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The back button's debounced click route to OrderLogFragment.onClick, which branches on the
 * clicked view.
 */
class OrderLogBackClickListener extends DebouncingOnClickListener {
    final OrderLogFragment fragment;
    final OrderLogFragment_ViewBinding binding;

    OrderLogBackClickListener(OrderLogFragment_ViewBinding paramOrderLogFragment_ViewBinding, OrderLogFragment paramOrderLogFragment) {
        this.binding = paramOrderLogFragment_ViewBinding;
        this.fragment = paramOrderLogFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View paramView) {
        this.fragment.onClick(paramView);
    }
}
