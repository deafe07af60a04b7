package com.telvirio.fans.fragment;

import android.view.View;

import com.telvirio.fans.lib.CustomDialog;

/**
 * Cancel button of MineFragment's logout dialog. It closes the dialog and keeps the user signed
 * in.
 */
class MineCancelClickListener implements View.OnClickListener {
    final CustomDialog dialog;
    final MineFragment fragment;

    MineCancelClickListener(MineFragment paramMineFragment, CustomDialog paramCustomDialog) {
        this.fragment = paramMineFragment;
        this.dialog = paramCustomDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
