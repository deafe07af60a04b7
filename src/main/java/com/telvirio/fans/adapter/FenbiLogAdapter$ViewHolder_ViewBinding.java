/*
 * Fills FenbiLogAdapter.ViewHolder's three text views from one item_fenbi_log row, and clears them
 * on unbind.
 */
package com.telvirio.fans.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class FenbiLogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FenbiLogAdapter.ViewHolder target;

    public FenbiLogAdapter$ViewHolder_ViewBinding(FenbiLogAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row lacks the id or the view is not a TextView.
        target.logName = Utils.findRequiredViewAsType(source, R.id.tv_log_name, "field 'logName'", TextView.class);
        target.addTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'addTime'", TextView.class);
        target.logCount = Utils.findRequiredViewAsType(source, R.id.tv_log_count, "field 'logCount'", TextView.class);
    }

    @Override
    public void unbind() {
        FenbiLogAdapter.ViewHolder target = this.target;
        // Only the first unbind clears the fields; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logName = null;
        target.addTime = null;
        target.logCount = null;
    }
}
