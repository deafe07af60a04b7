/*
 * Fills ImageAdapter.ViewHolder's image from one item_image tile, and clears it on unbind.
 */
package com.telvirio.fans.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImageAdapter.ViewHolder target;

    public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
        this.target = target;

        // The lookup throws if the tile lacks iv_image or if that view is not an ImageView.
        target.image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageAdapter.ViewHolder target = this.target;
        // Only the first unbind clears the field; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
    }
}
