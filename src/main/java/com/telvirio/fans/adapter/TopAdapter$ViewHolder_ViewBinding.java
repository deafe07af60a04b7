/*
 * Binds the three TextViews of a ranking row, for place, name and total, into
 * TopAdapter.ViewHolder, and unbind clears them again.
 */
package com.telvirio.fans.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class TopAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TopAdapter.ViewHolder target;

    public TopAdapter$ViewHolder_ViewBinding(TopAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or names a view of another type,
        // with the field name in its message.
        target.topNum = Utils.findRequiredViewAsType(source, R.id.tv_top_num, "field 'topNum'", TextView.class);
        target.topName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'topName'", TextView.class);
        target.topTotal = Utils.findRequiredViewAsType(source, R.id.tv_top_total, "field 'topTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        TopAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so a second unbind finds null and
        // throws.
        this.target = null;

        target.topNum = null;
        target.topName = null;
        target.topTotal = null;
    }
}
