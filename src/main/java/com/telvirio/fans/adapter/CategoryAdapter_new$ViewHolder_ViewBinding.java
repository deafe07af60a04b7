/*
 * Links a CategoryAdapter_new.ViewHolder's icon and name views to a row layout, and can later
 * clear them. ButterKnife.bind reaches this class through the holder's binary name plus
 * _ViewBinding.
 */
package com.telvirio.fans.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class CategoryAdapter_new$ViewHolder_ViewBinding implements Unbinder {
    private CategoryAdapter_new.ViewHolder target;

    public CategoryAdapter_new$ViewHolder_ViewBinding(CategoryAdapter_new.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes this lookup throw, quoting the field.
        target.cateIcon = Utils.findRequiredViewAsType(source, R.id.iv_cate_icon, "field 'cateIcon'", ImageView.class);
        target.cateName = Utils.findRequiredViewAsType(source, R.id.tv_cate_name, "field 'cateName'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoryAdapter_new.ViewHolder target = this.target;
        // A second unbind throws once the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cateIcon = null;
        target.cateName = null;
    }
}
