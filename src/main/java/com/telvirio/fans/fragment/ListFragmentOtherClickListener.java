/*
 * The fragment reference is final and set at construction, so clicks always reach the fragment
 * this listener was built for. The debounce in the base class runs before doClick is called.
 */
package com.telvirio.fans.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The other shortcut's debounced click route to ListFragment.onClick, which branches on the
 * clicked view.
 */
class ListFragmentOtherClickListener extends DebouncingOnClickListener {
    final ListFragment fragment;
    final ListFragment_ViewBinding binding;

    ListFragmentOtherClickListener(ListFragment_ViewBinding binding, ListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
