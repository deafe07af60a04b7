package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards list item clicks to ListFragment.onItemClick with only the position. The view and row
 * id are not passed on.
 */
class ListFragmentItemClickListener implements AdapterView.OnItemClickListener {
    final ListFragment fragment;
    final ListFragment_ViewBinding binding;

    ListFragmentItemClickListener(ListFragment_ViewBinding paramListFragment_ViewBinding, ListFragment paramListFragment) {
        this.binding = paramListFragment_ViewBinding;
        this.fragment = paramListFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // For a ListView with header views, this position counts the headers too.
        this.fragment.onItemClick(paramInt);
    }
}
