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

    ListFragmentNewRechargeClickListener(ListFragment_new_ViewBinding paramListFragment_new_ViewBinding, ListFragment_new paramListFragment_new) {
        this.binding = paramListFragment_new_ViewBinding;
        this.fragment = paramListFragment_new;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View paramView) {
        this.fragment.onClick(paramView);
    }
}
