/*
 * Fills GridPagerAdapter.ViewHolder's banner image from one item_grid_pager cell, and clears it on
 * unbind.
 */
package com.telvirio.fans.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class GridPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GridPagerAdapter.ViewHolder target;

    public GridPagerAdapter$ViewHolder_ViewBinding(GridPagerAdapter.ViewHolder target, View source) {
        this.target = target;

        // The lookup throws if the cell lacks iv_banner or if that view is not an ImageView.
        target.bannerImage = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'bannerImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        GridPagerAdapter.ViewHolder target = this.target;
        // Only the first unbind clears the field; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerImage = null;
    }
}
