/*
 * Turns a list of Goods into item_goods tiles. getView reuses each tile's ViewHolder from the tag
 * and on every call rewrites the amount with its unit, the price and the background. Because of
 * this, a recycled tile shows only the current goods and its checked state.
 */
package com.telvirio.fans.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvirio.fans.model.Goods;
import com.telvirio.fans.util.AppHelper;
import com.meltalia.store.R;

import java.util.List;

/**
 * Goods tiles of a category: amount with its unit and the price. The checked tile is coloured.
 */
public class GoodsAdapter extends BaseAdapter {
    private Activity activity;
    private List<Goods> list;

    /**
     * The list is kept by reference; the caller's changes appear after notifyDataSetChanged.
     */
    public GoodsAdapter(Activity act, List<Goods> list) {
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
        // The id is the goods item's hashCode, not its position.
        return list.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new tile inflates item_goods and binds a holder; a recycled one reuses its tag.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_goods, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Goods goods = list.get(position);
        // The amount and the unit are joined with nothing between them.
        viewHolder.goodsCount.setText(AppHelper.toStringSafe(goods.getCount()) + AppHelper.toStringSafe(goods.getUnit()));
        // Goods are priced with a 金币 suffix, while FenbiAdapter prices its packages in 元.
        viewHolder.goodsPrice.setText(AppHelper.formatDecimal(goods.getPrice()) + "金币");
        // isChecked is null until a tile is chosen, which counts as unchecked.
        viewHolder.goodsItem.setBackgroundResource(Boolean.TRUE.equals(goods.getChecked()) ? R.color.color_orange : android.R.color.white);

        return convertView;
    }

    static class ViewHolder {
        LinearLayout goodsItem;
        TextView goodsCount;
        TextView goodsPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
