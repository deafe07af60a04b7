/*
 * Turns a list of Banner items into item_grid_pager cells, each showing only the banner's picture.
 * getView reuses the cell's ViewHolder from the tag and starts a new ImageLoader.load into its
 * image on every call.
 */
package com.telvirio.fans.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.telvirio.fans.model.Banner;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.ImageLoader;
import com.meltalia.store.R;

import java.util.List;

/**
 * Banner images for GVPager, which slices this adapter into its pages.
 */
public class GridPagerAdapter extends BaseAdapter {
    private Activity activity;
    private List<Banner> list;

    public GridPagerAdapter(Activity act, List<Banner> list) {
        // The list is kept by reference; the caller's changes appear after notifyDataSetChanged.
        this.activity = act;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no cells are requested and the unguarded reads below are
        // not reached.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the banner's hashCode, not its position.
        return list.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new cell inflates item_grid_pager and binds a holder; a recycled one reuses its
        // tag.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_grid_pager, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The picture value goes through AppHelper.toStringSafe before being passed to
        // ImageLoader.load with the reused ImageView.
        ImageLoader.load(activity, AppHelper.toStringSafe(list.get(position).getPic()), viewHolder.bannerImage);

        return convertView;
    }

    static class ViewHolder {
        ImageView bannerImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
