package com.telvirio.fans.fragment;

import android.view.View;

import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.lib.BaseFragment;
import com.telvirio.fans.lib.CustomDialog;
import com.telvirio.fans.util.AppHelper;

/**
 * Confirm button of ListFragment's dialog: clears the stored user, dispatches an empty message and
 * closes the dialog.
 */
class DialogConfirmClickListener implements View.OnClickListener {
    final CustomDialog dialog;
    final ListFragment fragment;

    DialogConfirmClickListener(ListFragment paramListFragment, CustomDialog paramCustomDialog) {
        this.fragment = paramListFragment;
        this.dialog = paramCustomDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The user is cleared before the dispatch, so anything reached through the bus runs after
        // the stored user is gone.
        AppHelper.clearUser(((BaseFragment) this.fragment).activity);
        MessageBus.getInstance().dispatch(null, null);
        this.dialog.dismiss();
    }
}
