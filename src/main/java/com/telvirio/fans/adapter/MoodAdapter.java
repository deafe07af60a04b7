/*
 * Turns a list of Mood posts into item_mood rows. getView reuses each row's ViewHolder from the
 * tag and, on every call, reloads the avatar, rewrites every text and the like icon, and replaces
 * the like button's listener. Because of this, a recycled row shows only its current post and
 * reports its current position.
 */
package com.telvirio.fans.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvirio.fans.model.Mood;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.ImageLoader;
import com.meltalia.store.R;

import java.util.List;

/**
 * Rows of the moods list. A tap on a row's like button goes to the LikeClickListener with the
 * row's position.
 */
public class MoodAdapter extends BaseAdapter {
    /**
     * The implementer gets only the position, so it must read the Mood from the same list it gave
     * this adapter.
     */
    public interface LikeClickListener {
        void onClickLikeBtn(int position);
    }

    private Activity activity;
    private List<Mood> list;
    private LikeClickListener likeClickListener;

    /**
     * The list is kept by reference, so a like toggled in the caller's list shows after
     * notifyDataSetChanged.
     */
    public MoodAdapter(Activity act, List<Mood> list, LikeClickListener listener) {
        this.activity = act;
        this.list = list;
        this.likeClickListener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested and the unguarded reads below are
        // not reached.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the mood's hashCode, not its position.
        return list.get(position).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row inflates item_mood and binds a holder; a recycled row reuses its tag.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_mood, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Mood mood = list.get(position);
        // The avatar goes through loadCircle rather than load; a recycled row starts a new load
        // into the same ImageView.
        ImageLoader.loadCircle(activity, AppHelper.toStringSafe(mood.getAvatar()), viewHolder.userAvatar);
        viewHolder.username.setText(AppHelper.toStringSafe(mood.getUsername()));
        viewHolder.addTime.setText(AppHelper.toStringSafe(mood.getAdd_time()));
        viewHolder.moodContent.setText(AppHelper.toStringSafe(mood.getContent()));
        viewHolder.likeNum.setText(AppHelper.formatInteger(mood.getLike_num()));
        // The comment count is shown after the prefix 评论 and a space; the like count is shown
        // alone.
        viewHolder.cmtNum.setText("评论 " + AppHelper.formatInteger(mood.getCmt_num()));
        // Liked shows icon_great_a, as on the detail screen.
        viewHolder.likeBtn.setImageResource(Boolean.TRUE.equals(mood.getI_like()) ? R.drawable.icon_great_a : R.drawable.icon_great);
        // Set again on every call, so a reused row reports its current position.
        viewHolder.likeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured when this row was last bound, not read
                // back from the view.
                likeClickListener.onClickLikeBtn(position);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        ImageView userAvatar;
        TextView username;
        TextView addTime;
        TextView moodContent;
        ImageView likeBtn;
        TextView likeNum;
        TextView cmtNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
