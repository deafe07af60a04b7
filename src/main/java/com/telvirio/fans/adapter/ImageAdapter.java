/*
 * Turns a list of strings into item_image tiles. getView reuses each tile's holder from the tag
 * and loads the string at that position into its image on every call.
 */
package com.telvirio.fans.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.telvirio.fans.util.ImageLoader;
import com.meltalia.store.R;

import java.util.List;

/**
 * Picture tiles. Each item is an image path, or a drawable id as text (the add tile); both go
 * through ImageLoader.load.
 */
public class ImageAdapter extends BaseAdapter {
    private Activity activity;
    private List<String> list;

    public ImageAdapter(Activity act, List<String> list) {
        // The list is kept by reference, so adding or removing paths in the caller's list shows
        // after notifyDataSetChanged.
        this.activity = act;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no tiles are requested.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the string's hashCode, so two equal strings give two tiles the same id.
        return list.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_image, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The string is passed to ImageLoader.load as it is, without AppHelper.toStringSafe.
        ImageLoader.load(activity, list.get(position), viewHolder.image);

        return convertView;
    }

    static class ViewHolder {
        ImageView image;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
