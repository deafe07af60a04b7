/*
 * Fills MoodCommentAdapter.ViewHolder's avatar, name, time and comment text from one comment row,
 * and clears all four on unbind.
 */
package com.telvirio.fans.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class MoodCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MoodCommentAdapter.ViewHolder target;

    public MoodCommentAdapter$ViewHolder_ViewBinding(MoodCommentAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row lacks iv_user_avatar, tv_username, tv_add_time or
        // tv_cmt_content, or if a view has another type. The avatar must be an ImageView and the
        // rest TextViews.
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'userAvatar'", ImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'username'", TextView.class);
        target.addTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'addTime'", TextView.class);
        target.cmtContent = Utils.findRequiredViewAsType(source, R.id.tv_cmt_content, "field 'cmtContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MoodCommentAdapter.ViewHolder target = this.target;
        // Only the first unbind clears the fields; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userAvatar = null;
        target.username = null;
        target.addTime = null;
        target.cmtContent = null;
    }
}
