/*
 * Links an ArticleAdapter.ViewHolder's four view fields to views inside a row layout, and can
 * later clear them. ButterKnife.bind finds this class from the holder's binary name plus
 * _ViewBinding and runs its constructor. unbind may be called only once per binding.
 */
package com.telvirio.fans.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class ArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ArticleAdapter.ViewHolder target;

    public ArticleAdapter$ViewHolder_ViewBinding(ArticleAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view is not of
        // the requested type. The quoted field text appears in that error message.
        target.cateIcon = Utils.findRequiredViewAsType(source, R.id.iv_cate_icon, "field 'cateIcon'", ImageView.class);
        target.cateName = Utils.findRequiredViewAsType(source, R.id.tv_cate_name, "field 'cateName'", TextView.class);
        target.cateContent = Utils.findRequiredViewAsType(source, R.id.tv_cate_content, "field 'cateContent'", TextView.class);
        target.cateMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'cateMore'", TextView.class);
    }

    @Override
    public void unbind() {
        ArticleAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cateIcon = null;
        target.cateName = null;
        target.cateContent = null;
        target.cateMore = null;
    }
}
