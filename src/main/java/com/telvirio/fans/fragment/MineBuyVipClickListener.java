/*
 * Because the fragment reference is final, every click that passes reaches the same MineFragment
 * instance that was handed in. The base class filters repeated clicks before doClick runs.
 */
package com.telvirio.fans.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on a bound MineFragment view to onClick, which dispatches by view id.
 */
class MineBuyVipClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;

    final MineFragment fragment;

    MineBuyVipClickListener(MineFragment_ViewBinding binding,
                           MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
