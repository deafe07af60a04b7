/*
 * Links a CategoryAdapter.ViewHolder's icon, name and content views to a row layout, and can later
 * clear them. ButterKnife.bind locates this class by the holder's binary name plus _ViewBinding.
 * unbind must run at most once.
 */
package com.telvirio.fans.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CategoryAdapter.ViewHolder target;

    public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the quoted
        // field.
        target.cateIcon = Utils.findRequiredViewAsType(source, R.id.iv_cate_icon, "field 'cateIcon'", ImageView.class);
        target.cateName = Utils.findRequiredViewAsType(source, R.id.tv_cate_name, "field 'cateName'", TextView.class);
        target.cateContent = Utils.findRequiredViewAsType(source, R.id.tv_cate_content, "field 'cateContent'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoryAdapter.ViewHolder target = this.target;
        // A repeat unbind sees the cleared target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cateIcon = null;
        target.cateName = null;
        target.cateContent = null;
    }
}
