/*
 * Fills FenbiAdapter.ViewHolder's three views from one inflated item_fenbi row, and clears them
 * again on unbind.
 */
package com.telvirio.fans.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class FenbiAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FenbiAdapter.ViewHolder target;

    public FenbiAdapter$ViewHolder_ViewBinding(FenbiAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row lacks the id or the view has another type, so item_fenbi
        // must keep ll_fenbi_item, tv_fenbi_count and tv_fenbi_price.
        target.fenbiItem = Utils.findRequiredViewAsType(source, R.id.ll_fenbi_item, "field 'fenbiItem'", LinearLayout.class);
        target.fenbiCount = Utils.findRequiredViewAsType(source, R.id.tv_fenbi_count, "field 'fenbiCount'", TextView.class);
        target.fenbiPrice = Utils.findRequiredViewAsType(source, R.id.tv_fenbi_price, "field 'fenbiPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        FenbiAdapter.ViewHolder target = this.target;
        // Only the first unbind clears the fields; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fenbiItem = null;
        target.fenbiCount = null;
        target.fenbiPrice = null;
    }
}
