package com.telvirio.fans.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The quick shortcut's debounced click route to ListFragment.onClick, which branches on the
 * clicked view.
 */
class ListFragmentQuickClickListener extends DebouncingOnClickListener {
    final ListFragment fragment;
    final ListFragment_ViewBinding binding;

    ListFragmentQuickClickListener(ListFragment_ViewBinding paramListFragment_ViewBinding, ListFragment paramListFragment) {
        this.binding = paramListFragment_ViewBinding;
        this.fragment = paramListFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View paramView) {
        this.fragment.onClick(paramView);
    }
}
