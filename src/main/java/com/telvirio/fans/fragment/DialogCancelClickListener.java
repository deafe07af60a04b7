package com.telvirio.fans.fragment;

import android.view.View;

import com.telvirio.fans.lib.CustomDialog;

/**
 * Cancel button of ListFragment's dialog. It only closes the dialog and leaves the user state
 * unchanged.
 */
class DialogCancelClickListener implements View.OnClickListener {
    final CustomDialog dialog;
    final ListFragment fragment;

    DialogCancelClickListener(ListFragment paramListFragment, CustomDialog paramCustomDialog) {
        this.fragment = paramListFragment;
        this.dialog = paramCustomDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
