package com.telvirio.fans.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The coin log tab's debounced click route to OrderLogFragment.onClick, which branches on the
 * clicked view.
 */
class OrderLogFenbiTabClickListener extends DebouncingOnClickListener {
    final OrderLogFragment fragment;
    final OrderLogFragment_ViewBinding binding;

    OrderLogFenbiTabClickListener(OrderLogFragment_ViewBinding paramOrderLogFragment_ViewBinding, OrderLogFragment paramOrderLogFragment) {
        this.binding = paramOrderLogFragment_ViewBinding;
        this.fragment = paramOrderLogFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View paramView) {
        this.fragment.onClick(paramView);
    }
}
