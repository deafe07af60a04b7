/*
 * Binds TopFragment's views in the ButterKnife style. The constructor looks up each view by
 * resource id in the source layout, casts it and stores it in the fragment's field. It also wires
 * the avatar's click to the fragment through a debounced listener. unbind must follow exactly
 * once: it nulls every bound field and detaches the click listener, so the fragment no longer
 * holds the old views.
 */
package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvirio.fans.lib.ComListView;
import com.meltalia.store.R;

public class TopFragment_ViewBinding implements Unbinder {
    private TopFragment target;
    /**
     * Kept only so that unbind can remove the click listener from the avatar view.
     */
    private View userAvatarView;

    public TopFragment_ViewBinding(TopFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent from the layout, so a layout mismatch fails at bind time rather than later.
        target.listView = Utils.findRequiredViewAsType(source, R.id.lv_top_list, "field 'listView'", ComListView.class);
        // The avatar is looked up once as a plain View and then cast for the field, so the same
        // instance receives the listener.
        View view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'userAvatar' and method 'onClick'");
        target.userAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'userAvatar'", ImageView.class);
        this.userAvatarView = view;
        view.setOnClickListener(new TopFragmentClickAction(this, target));
        target.myMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_money, "field 'myMoney'", TextView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'username'", TextView.class);
        target.myTop = Utils.findRequiredViewAsType(source, R.id.tv_my_top, "field 'myTop'", TextView.class);
        target.topOne = Utils.findRequiredViewAsType(source, R.id.ll_top_one, "field 'topOne'", LinearLayout.class);
        target.topOneUserName = Utils.findRequiredViewAsType(source, R.id.tv_top_one_name, "field 'topOneUserName'", TextView.class);
        target.topOneTotal = Utils.findRequiredViewAsType(source, R.id.tv_top_one_total, "field 'topOneTotal'", TextView.class);
        target.topSecond = Utils.findRequiredViewAsType(source, R.id.ll_top_second, "field 'topSecond'", LinearLayout.class);
        target.topSecondUserName = Utils.findRequiredViewAsType(source, R.id.tv_top_second_name, "field 'topSecondUserName'", TextView.class);
        target.topSecondTotal = Utils.findRequiredViewAsType(source, R.id.tv_top_second_total, "field 'topSecondTotal'", TextView.class);
        target.topThird = Utils.findRequiredViewAsType(source, R.id.ll_top_third, "field 'topThird'", LinearLayout.class);
        target.topThirdUserName = Utils.findRequiredViewAsType(source, R.id.tv_top_third_name, "field 'topThirdUserName'", TextView.class);
        target.topThirdTotal = Utils.findRequiredViewAsType(source, R.id.tv_top_third_total, "field 'topThirdTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        TopFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.listView = null;
        target.userAvatar = null;
        target.myMoney = null;
        target.username = null;
        target.myTop = null;
        target.topOne = null;
        target.topOneUserName = null;
        target.topOneTotal = null;
        target.topSecond = null;
        target.topSecondUserName = null;
        target.topSecondTotal = null;
        target.topThird = null;
        target.topThirdUserName = null;
        target.topThirdTotal = null;
        // The listener holds the fragment, so it is removed here before the view reference is
        // dropped.
        this.userAvatarView.setOnClickListener(null);
        this.userAvatarView = null;
    }
}
