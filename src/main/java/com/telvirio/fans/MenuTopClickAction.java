/*
 * Forwards a debounced tap on the top menu entry to MainActivity.menuClick, which picks the tab
 * from the view's id.
 */
package com.telvirio.fans;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MenuTopClickAction extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    MenuTopClickAction(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.menuClick(view);
    }
}
