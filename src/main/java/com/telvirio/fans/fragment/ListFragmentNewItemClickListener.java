/*
 * Forwards an AdapterView item click to ListFragment_new.onItemClick, passing only the position.
 * The view, the row id and the held binding are not used here.
 */
package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.AdapterView;

class ListFragmentNewItemClickListener implements AdapterView.OnItemClickListener {
    final ListFragment_new fragment;
    final ListFragment_new_ViewBinding binding;

    ListFragmentNewItemClickListener(ListFragment_new_ViewBinding binding, ListFragment_new fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.onItemClick(position);
    }
}
