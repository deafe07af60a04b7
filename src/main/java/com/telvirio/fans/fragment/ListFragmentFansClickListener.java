/*
 * Holds the two references set at construction and adds no logic of its own. Rapid repeat clicks
 * are filtered by the base class before doClick runs, so the fragment sees only the clicks that
 * pass.
 */
package com.telvirio.fans.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The fans shortcut's debounced click route to ListFragment.onClick, which branches on the clicked
 * view.
 */
class ListFragmentFansClickListener extends DebouncingOnClickListener {
    final ListFragment fragment;
    final ListFragment_ViewBinding binding;

    ListFragmentFansClickListener(ListFragment_ViewBinding binding, ListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
