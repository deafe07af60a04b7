/*
 * Supplies an AdapterView with compact goods-category rows, each showing only the category name
 * and a circular icon. Rows are recycled through a ViewHolder kept as the view tag, and a null
 * list counts as empty.
 */
package com.telvirio.fans.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvirio.fans.model.GoodsCategory;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.ImageLoader;
import com.meltalia.store.R;

import java.util.List;

public class CategoryAdapter_new extends BaseAdapter {
    private Activity activity;
    private List<GoodsCategory> list;

    public CategoryAdapter_new(Activity act, List<GoodsCategory> list) {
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
        return list.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row inflates item_cate_list_new. A reused row keeps its holder, so both
        // fields below are always rewritten.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_cate_list_new, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.cateName.setText(AppHelper.toStringSafe(list.get(position).getCate_name()));
        // Unlike CategoryAdapter, the icon URL is passed through without replacing backslashes.
        ImageLoader.loadCircle(activity, AppHelper.toStringSafe(list.get(position).getIcon()), viewHolder.cateIcon);

        return convertView;
    }

    static class ViewHolder {
        ImageView cateIcon;
        TextView cateName;

        /**
         * ButterKnife.bind loads CategoryAdapter_new$ViewHolder_ViewBinding from this class's
         * binary name.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
