/*
 * Lists the ranking entries below the three boxed places and turns each row's position into its
 * displayed place. TopListObserver fills the fragment's tops list from index 3 of the parsed
 * ranking, so the first element here is the fourth entry overall. Rows are recycled through a
 * ViewHolder kept in the view tag.
 */
package com.telvirio.fans.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvirio.fans.model.Top;
import com.telvirio.fans.util.AppHelper;
import com.meltalia.store.R;

import java.util.List;

/**
 * Ranking rows from the fourth place on; row 0 shows place 4.
 */
public class TopAdapter extends BaseAdapter {
    private Activity activity;
    private List<Top> list;

    public TopAdapter(Activity act, List<Top> list) {
        this.activity = act;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it needs no element and works for any index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_top_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Adding 4 skips the three boxed places and counts from one: position 0 shows 4, and
        // position 2 shows 6.
        viewHolder.topNum.setText(String.valueOf(position + 4));
        viewHolder.topName.setText(AppHelper.toStringSafe(list.get(position).getUsername()));
        viewHolder.topTotal.setText(AppHelper.toStringSafe(list.get(position).getTotal()));

        return convertView;
    }

    static class ViewHolder {
        TextView topNum;
        TextView topName;
        TextView topTotal;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
