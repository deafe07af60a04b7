/*
 * Feeds an adapter view of likers, where each row is only the liker's avatar, loaded as a circle.
 * Rows come from item_mood_like and are inflated once, then recycled with the holder kept in the
 * view tag. The list is read directly, so the caller updates it and then notifies the adapter.
 */
package com.telvirio.fans.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.telvirio.fans.model.MoodLike;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.ImageLoader;
import com.meltalia.store.R;

import java.util.List;

/**
 * Avatars of the users who liked a mood.
 */
public class MoodLikeAdapter extends BaseAdapter {
    private Activity activity;
    private List<MoodLike> list;

    public MoodLikeAdapter(Activity act, List<MoodLike> list) {
        this.activity = act;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reads as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the like's hashCode, so this needs a non-null list with an element at
        // that position.
        return list.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_mood_like, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The avatar is set again on every call, so a reused row gets this position's avatar
        // rather than the one it showed before.
        ImageLoader.loadCircle(activity, AppHelper.toStringSafe(list.get(position).getAvatar()), viewHolder.userAvatar);

        return convertView;
    }

    static class ViewHolder {
        ImageView userAvatar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
