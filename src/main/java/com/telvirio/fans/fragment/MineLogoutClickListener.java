/*
 * Logout button of MineFragment's dialog. It clears the stored user, has the fragment refresh its
 * user info, dispatches a message with null arguments on MessageBus and dismisses the dialog.
 */
package com.telvirio.fans.fragment;

import android.view.View;

import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.lib.CustomDialog;
import com.telvirio.fans.util.AppHelper;

class MineLogoutClickListener implements View.OnClickListener {
    final CustomDialog dialog;
    final MineFragment fragment;

    MineLogoutClickListener(MineFragment fragment, CustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppHelper.clearUser(this.fragment.activity);
        // This runs after clearUser, so the refresh reads the cleared user state.
        this.fragment.refreshUserInfo();
        MessageBus.getInstance().dispatch(null, null);
        this.dialog.dismiss();
    }
}
