/*
 * doClick receives the clicked View from the base class only after the debounce lets it through.
 * It passes the view on untouched, so the fragment sees exactly which view was pressed.
 */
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

    OrderLogFenbiTabClickListener(OrderLogFragment_ViewBinding binding, OrderLogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
