/*
 * Adds no behaviour of its own: the debounce lives in the base class. doClick passes the View
 * through untouched, so the fragment's onClick can tell which view was pressed.
 */
package com.telvirio.fans.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The recharge view's debounced click route from ListFragment_new_ViewBinding to
 * ListFragment_new.onClick.
 */
class ListFragmentNewRechargeClickListener extends DebouncingOnClickListener {
    final ListFragment_new fragment;
    final ListFragment_new_ViewBinding binding;

    ListFragmentNewRechargeClickListener(ListFragment_new_ViewBinding binding, ListFragment_new fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
