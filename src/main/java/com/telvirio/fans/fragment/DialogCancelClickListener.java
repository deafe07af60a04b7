/*
 * Cancel button of a confirmation dialog. It only dismisses the dialog and leaves the stored user
 * and the fragment unchanged.
 */
package com.telvirio.fans.fragment;

import android.view.View;

import com.telvirio.fans.lib.CustomDialog;

class DialogCancelClickListener implements View.OnClickListener {
    final CustomDialog dialog;
    final ListFragment fragment;

    DialogCancelClickListener(ListFragment fragment, CustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
