/*
 * Fills GoodsAdapter.ViewHolder's tile, amount and price views from one item_goods row, and clears
 * them on unbind.
 */
package com.telvirio.fans.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodsAdapter.ViewHolder target;

    public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if item_goods lacks ll_goods_item, tv_goods_count or tv_goods_price,
        // or if a view has another type.
        target.goodsItem = Utils.findRequiredViewAsType(source, R.id.ll_goods_item, "field 'goodsItem'", LinearLayout.class);
        target.goodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'goodsCount'", TextView.class);
        target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'goodsPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsAdapter.ViewHolder target = this.target;
        // Only the first unbind clears the fields; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsItem = null;
        target.goodsCount = null;
        target.goodsPrice = null;
    }
}
