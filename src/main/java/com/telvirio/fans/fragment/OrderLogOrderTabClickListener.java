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

    OrderLogOrderTabClickListener(OrderLogFragment_ViewBinding paramOrderLogFragment_ViewBinding, OrderLogFragment paramOrderLogFragment) {
        this.binding = paramOrderLogFragment_ViewBinding;
        this.fragment = paramOrderLogFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View paramView) {
        this.fragment.onClick(paramView);
    }
}
