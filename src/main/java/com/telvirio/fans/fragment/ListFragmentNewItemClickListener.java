package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards item clicks from ListFragment_new's list to its onItemClick with only the position.
 */
class ListFragmentNewItemClickListener implements AdapterView.OnItemClickListener {
    final ListFragment_new fragment;
    final ListFragment_new_ViewBinding binding;

    ListFragmentNewItemClickListener(ListFragment_new_ViewBinding paramListFragment_new_ViewBinding, ListFragment_new paramListFragment_new) {
        this.binding = paramListFragment_new_ViewBinding;
        this.fragment = paramListFragment_new;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        this.fragment.onItemClick(paramInt);
    }
}
