/*
 * Confirm button of a dialog shown from ListFragment. It clears the stored user through the
 * fragment's activity, dispatches a message with null arguments on MessageBus, then dismisses the
 * dialog.
 */
package com.telvirio.fans.fragment;

import android.view.View;

import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.lib.CustomDialog;
import com.telvirio.fans.util.AppHelper;

class DialogConfirmClickListener implements View.OnClickListener {
    final CustomDialog dialog;
    final ListFragment fragment;

    DialogConfirmClickListener(ListFragment fragment, CustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppHelper.clearUser(this.fragment.activity);
        MessageBus.getInstance().dispatch(null, null);
        this.dialog.dismiss();
    }
}
