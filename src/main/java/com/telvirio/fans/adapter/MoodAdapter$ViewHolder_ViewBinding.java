/*
 * Fills MoodAdapter.ViewHolder's seven views (avatar, name, time, content, like button, like count
 * and comment count) from one item_mood row, and clears them all on unbind.
 */
package com.telvirio.fans.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class MoodAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MoodAdapter.ViewHolder target;

    public MoodAdapter$ViewHolder_ViewBinding(MoodAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if item_mood lacks that id or if the view has another type. The
        // layout therefore has to keep all seven ids, with the avatar and like button as
        // ImageViews and the rest as TextViews.
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'userAvatar'", ImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'username'", TextView.class);
        target.addTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'addTime'", TextView.class);
        target.moodContent = Utils.findRequiredViewAsType(source, R.id.tv_mood_content, "field 'moodContent'", TextView.class);
        target.likeBtn = Utils.findRequiredViewAsType(source, R.id.iv_like_btn, "field 'likeBtn'", ImageView.class);
        target.likeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'likeNum'", TextView.class);
        target.cmtNum = Utils.findRequiredViewAsType(source, R.id.tv_cmt_num, "field 'cmtNum'", TextView.class);
    }

    @Override
    public void unbind() {
        MoodAdapter.ViewHolder target = this.target;
        // Only the first unbind clears the fields; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userAvatar = null;
        target.username = null;
        target.addTime = null;
        target.moodContent = null;
        target.likeBtn = null;
        target.likeNum = null;
        target.cmtNum = null;
    }
}
