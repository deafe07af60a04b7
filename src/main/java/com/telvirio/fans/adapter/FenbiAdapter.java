/*
 * Turns a list of Fenbi packages into item_fenbi rows. getView takes each row's ViewHolder back
 * from the row's tag, then rewrites the coin count, price and background on every call. This way a
 * recycled row never shows another package's values or colour.
 */
package com.telvirio.fans.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvirio.fans.model.Fenbi;
import com.telvirio.fans.util.AppHelper;
import com.meltalia.store.R;

import java.util.List;

/**
 * Recharge packages: coins and price. The checked package is coloured.
 */
public class FenbiAdapter extends BaseAdapter {
    private Activity activity;
    private List<Fenbi> list;

    /**
     * The list is kept by reference, so changes the caller makes show up after
     * notifyDataSetChanged.
     */
    public FenbiAdapter(Activity act, List<Fenbi> list) {
        this.activity = act;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no positions and the unguarded
        // list reads below are not reached.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the package's hashCode, not its position.
        return list.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The first use of a row inflates item_fenbi and binds the holder once; later uses get the
        // holder back from the tag.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_fenbi, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Fenbi fenbi = list.get(position);
        viewHolder.fenbiCount.setText(AppHelper.toStringSafe(fenbi.getCount()) + "金币");
        viewHolder.fenbiPrice.setText(AppHelper.formatDecimal(fenbi.getPrice()) + "元");
        // isChecked is null until a package is chosen, which counts as unchecked.
        viewHolder.fenbiItem.setBackgroundResource(Boolean.TRUE.equals(fenbi.getChecked()) ? R.color.color_orange : android.R.color.white);

        return convertView;
    }

    static class ViewHolder {
        LinearLayout fenbiItem;
        TextView fenbiCount;
        TextView fenbiPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
