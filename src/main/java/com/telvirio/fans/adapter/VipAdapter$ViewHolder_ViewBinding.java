/*
 * Finds the badge image and the four TextViews of a VIP plan row by id and stores them on
 * VipAdapter.ViewHolder. unbind releases them again, so the holder no longer refers to the row.
 */
package com.telvirio.fans.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class VipAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VipAdapter.ViewHolder target;

    public VipAdapter$ViewHolder_ViewBinding(VipAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has the wrong type, and the
        // quoted field name is used in that error message.
        target.vipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'vipIcon'", ImageView.class);
        target.vipDuration = Utils.findRequiredViewAsType(source, R.id.tv_vip_duration, "field 'vipDuration'", TextView.class);
        target.vipPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_vip_privilege, "field 'vipPrivilege'", TextView.class);
        target.vipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'vipPrice'", TextView.class);
        target.vipChecked = Utils.findRequiredViewAsType(source, R.id.tv_vip_checked, "field 'vipChecked'", TextView.class);
    }

    @Override
    public void unbind() {
        VipAdapter.ViewHolder target = this.target;
        // unbind works only once: the stored target is cleared first, so a repeat call sees null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vipIcon = null;
        target.vipDuration = null;
        target.vipPrivilege = null;
        target.vipPrice = null;
        target.vipChecked = null;
    }
}
