/*
 * Click target for TopFragment's avatar view. ButterKnife's DebouncingOnClickListener filters
 * rapid repeat clicks and then calls doClick, which hands the view to TopFragment.onClick.
 */
package com.telvirio.fans.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopFragmentClickAction extends DebouncingOnClickListener {
    final TopFragment fragment;
    final TopFragment_ViewBinding binding;

    TopFragmentClickAction(TopFragment_ViewBinding binding, TopFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
