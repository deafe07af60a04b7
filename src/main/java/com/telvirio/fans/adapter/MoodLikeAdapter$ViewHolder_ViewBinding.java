/*
 * Finds the avatar ImageView in a like row and stores it on MoodLikeAdapter.ViewHolder; unbind
 * clears that field again.
 */
package com.telvirio.fans.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class MoodLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MoodLikeAdapter.ViewHolder target;

    public MoodLikeAdapter$ViewHolder_ViewBinding(MoodLikeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws an error naming the field if the layout has no view with this id or the view is
        // not an ImageView.
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'userAvatar'", ImageView.class);
    }

    @Override
    public void unbind() {
        MoodLikeAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userAvatar = null;
    }
}
