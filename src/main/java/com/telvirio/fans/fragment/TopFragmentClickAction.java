package com.telvirio.fans.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced avatar click from TopFragment_ViewBinding to TopFragment.onClick.
 */
class TopFragmentClickAction extends DebouncingOnClickListener {
    final TopFragment fragment;
    final TopFragment_ViewBinding binding;

    TopFragmentClickAction(TopFragment_ViewBinding paramTopFragment_ViewBinding, TopFragment paramTopFragment) {
        this.binding = paramTopFragment_ViewBinding;
        this.fragment = paramTopFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View paramView) {
        this.fragment.onClick(paramView);
    }
}
