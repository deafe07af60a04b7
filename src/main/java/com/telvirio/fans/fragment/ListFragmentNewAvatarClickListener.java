package com.telvirio.fans.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The avatar's debounced click route from ListFragment_new_ViewBinding to ListFragment_new.onClick.
 */
class ListFragmentNewAvatarClickListener extends DebouncingOnClickListener {
    final ListFragment_new fragment;
    final ListFragment_new_ViewBinding binding;

    ListFragmentNewAvatarClickListener(ListFragment_new_ViewBinding paramListFragment_new_ViewBinding, ListFragment_new paramListFragment_new) {
        this.binding = paramListFragment_new_ViewBinding;
        this.fragment = paramListFragment_new;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View paramView) {
        this.fragment.onClick(paramView);
    }
}
