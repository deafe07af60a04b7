/*
 * Binds FenbiFragment's list view and swipe view by id from the inflated layout and clears them
 * again on unbind. The string arguments only name the field in the error raised when a required
 * view is missing from the layout.
 */
package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvirio.fans.lib.SwipeRefreshView;
import com.meltalia.store.R;

public class FenbiFragment_ViewBinding implements Unbinder {

    private FenbiFragment target;

    public FenbiFragment_ViewBinding(FenbiFragment target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.lv_fenbi_log_list, "field \'listView\'",
                ListView.class);
        target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field " +
                        "'swipeRefreshView'",
                SwipeRefreshView.class);
    }

    @Override
    public void unbind() {
        FenbiFragment target = this.target;
        if (target == null) {
            // unbind works once; a second call throws because the first call already set target to
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.listView = null;
            target.swipeRefreshView = null;

        }
    }
}
