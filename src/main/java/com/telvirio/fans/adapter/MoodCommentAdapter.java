/*
 * Backs a list of mood comments, one row per MoodComment: the avatar loaded as a circle, then the
 * author name, the time and the text. Each value goes through AppHelper.toStringSafe before it is
 * shown. getView inflates a row only when no recycled row is offered, and otherwise takes the
 * ViewHolder stored in the row's tag. The list is kept as the same reference the caller passed, so
 * the caller changes it and then calls notifyDataSetChanged.
 */
package com.telvirio.fans.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvirio.fans.model.MoodComment;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.ImageLoader;
import com.meltalia.store.R;

import java.util.List;

/**
 * Comments on a mood: author, time and text.
 */
public class MoodCommentAdapter extends BaseAdapter {
    private Activity activity;
    private List<MoodComment> list;

    public MoodCommentAdapter(Activity act, List<MoodComment> list) {
        this.activity = act;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the comment's hashCode, not its position. Unlike getCount, this needs a
        // non-null list.
        return list.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder goes into the tag, so a reused row skips the view lookups and getView only
        // sets new values.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_mood_cmt, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MoodComment comment = list.get(position);
        ImageLoader.loadCircle(activity, AppHelper.toStringSafe(comment.getAvatar()), viewHolder.userAvatar);
        viewHolder.username.setText(AppHelper.toStringSafe(comment.getUsername()));
        viewHolder.addTime.setText(AppHelper.toStringSafe(comment.getAdd_time()));
        viewHolder.cmtContent.setText(AppHelper.toStringSafe(comment.getContent()));

        return convertView;
    }

    static class ViewHolder {
        ImageView userAvatar;
        TextView username;
        TextView addTime;
        TextView cmtContent;

        /**
         * Binding fills the four view fields from the row layout, and it must run before getView
         * touches them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
