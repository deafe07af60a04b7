/*
 * Turns a list of FenbiLog entries into item_fenbi_log rows with name, time and count. getView
 * reuses each row's ViewHolder from the tag and writes all three texts on every call, so recycled
 * rows show only the current entry.
 */
package com.telvirio.fans.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvirio.fans.model.FenbiLog;
import com.telvirio.fans.util.AppHelper;
import com.meltalia.store.R;

import java.util.List;

/**
 * Coin log rows: what, when and how many.
 */
public class FenbiLogAdapter extends BaseAdapter {
    private Activity activity;
    private List<FenbiLog> list;

    /**
     * The list is kept by reference; the caller's later changes appear after notifyDataSetChanged.
     */
    public FenbiLogAdapter(Activity act, List<FenbiLog> list) {
        this.activity = act;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no positions are requested and the unguarded reads below
        // are not reached.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the entry's hashCode, not its position.
        return list.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row inflates item_fenbi_log and binds a holder; a recycled row reuses its
        // tag.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_fenbi_log, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FenbiLog log = list.get(position);
        // Each value goes through AppHelper.toStringSafe before being written into its text view.
        viewHolder.logName.setText(AppHelper.toStringSafe(log.getLog_name()));
        viewHolder.addTime.setText(AppHelper.toStringSafe(log.getAdd_time()));
        viewHolder.logCount.setText(AppHelper.toStringSafe(log.getCount()));

        return convertView;
    }

    static class ViewHolder {
        TextView logName;
        TextView addTime;
        TextView logCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
