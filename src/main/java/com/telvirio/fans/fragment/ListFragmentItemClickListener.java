/*
 * Forwards an item click from an AdapterView to ListFragment.onItemClick with only the position.
 * The view, the row id and the held binding are not passed on.
 */
package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.AdapterView;

class ListFragmentItemClickListener implements AdapterView.OnItemClickListener {
    final ListFragment fragment;
    final ListFragment_ViewBinding binding;

    ListFragmentItemClickListener(ListFragment_ViewBinding binding, ListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.onItemClick(position);
    }
}
