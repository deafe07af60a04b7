/*
 * Cancel button of MineFragment's dialog. It only dismisses the dialog and touches neither the
 * stored user nor the fragment's views.
 */
package com.telvirio.fans.fragment;

import android.view.View;

import com.telvirio.fans.lib.CustomDialog;

class MineCancelClickListener implements View.OnClickListener {
    final CustomDialog dialog;
    final MineFragment fragment;

    MineCancelClickListener(MineFragment fragment, CustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
