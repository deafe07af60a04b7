/*
 * Shows order log entries in an adapter view, one row per OrderLog with its description, order
 * number, status and time. getView inflates item_order_log only when no row is recycled, and
 * otherwise reuses the ViewHolder kept in the tag. All four fields are set on every call, so a
 * reused row never keeps text from an earlier entry. Values go through AppHelper.toStringSafe
 * before they are shown.
 */
package com.telvirio.fans.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvirio.fans.model.OrderLog;
import com.telvirio.fans.util.AppHelper;
import com.meltalia.store.R;

import java.util.List;

/**
 * Order log rows: description, order number, status and time.
 */
public class OrderLogAdapter extends BaseAdapter {
    private Activity activity;
    private List<OrderLog> list;

    public OrderLogAdapter(Activity act, List<OrderLog> list) {
        this.activity = act;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A missing list means no rows rather than a crash.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the entry's hashCode, which needs a non-null list with an element at this
        // position.
        return list.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_order_log, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        OrderLog log = list.get(position);
        viewHolder.orderDesc.setText(AppHelper.toStringSafe(log.getDesc()));
        viewHolder.orderSn.setText(AppHelper.toStringSafe(log.getOrder_sn()));
        viewHolder.orderStatus.setText(AppHelper.toStringSafe(log.getOrder_status()));
        viewHolder.addTime.setText(AppHelper.toStringSafe(log.getAdd_time()));

        return convertView;
    }

    static class ViewHolder {
        TextView orderDesc;
        TextView orderSn;
        TextView orderStatus;
        TextView addTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
