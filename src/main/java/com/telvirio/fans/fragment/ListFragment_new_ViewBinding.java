/*
 * Binds ListFragment_new's ten view fields by id and attaches listeners to four views: the grid,
 * the avatar, the sign-in view and the recharge view. The sign-in and recharge views have no field
 * on the fragment and are looked up only to attach a click listener, so the binder keeps them
 * itself. unbind clears the fragment fields, detaches all four listeners and drops the saved
 * views, and it throws if called a second time.
 */
package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvirio.fans.lib.ComListView;
import com.telvirio.fans.lib.MarqueeTextView;
import com.meltalia.store.R;

public class ListFragment_new_ViewBinding implements Unbinder {

    private ListFragment_new target;

    private View gridViewBinding;

    private View userAvatarBinding;

    /**
     * This is the only reference to the iv_sign_in view; without it, unbind could not reach the
     * view to detach its listener.
     */
    private View signInBinding;

    private View rechargeBinding;

    public ListFragment_new_ViewBinding(ListFragment_new target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field \'scrollView\'",
                ScrollView.class);
        target.marqueeTextView = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field " +
                        "'marqueeTextView'",
                MarqueeTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.gv_goods_cate_list, "field \'gridView\' " +
                "and method \'onItemClick\'");
        target.gridView = Utils.castView(view, R.id.gv_goods_cate_list, "field " +
                        "\'gridView\'",
                ComListView.class);
        gridViewBinding = view;
        ((AdapterView<?>) view).setOnItemClickListener(new ListFragmentNewItemClickListener(this, target));

        View view2;
        // The avatar needs both a field and a listener, so it uses findRequiredView followed by
        // castView rather than findRequiredViewAsType.
        view2 = Utils.findRequiredView(source, R.id.iv_user_avatar, "field " +
                        "\'userAvatar\' and method \'onClick\'");
        target.userAvatar = Utils.castView(view2, R.id.iv_user_avatar, "field \'userAvatar\'",
                ImageView.class);
        userAvatarBinding = view2;
        view2.setOnClickListener(new ListFragmentNewAvatarClickListener(this, target));
        target.username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field \'username\'",
                TextView.class);
        target.userId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field \'userId\'",
                TextView.class);
        target.hadLogin = Utils.findRequiredViewAsType(source, R.id.ll_had_login, "field " +
                        "\'hadLogin\'",
                LinearLayout.class);
        target.noLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field \'noLogin\'",
                LinearLayout.class);
        target.userBalance = Utils.findRequiredViewAsType(source, R.id.tv_user_balance, "field " +
                        "\'userBalance\'",
                TextView.class);
        target.userVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field \'userVip\'",
                ImageView.class);
        // The local view is reused for sign-in and recharge after the grid; each result is saved
        // in its own field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.iv_sign_in, "method \'onClick\'");
        signInBinding = view;
        view.setOnClickListener(new ListFragmentNewSignInClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_recharge_fenbi, "method \'onClick\'");
        rechargeBinding = view;
        view.setOnClickListener(new ListFragmentNewRechargeClickListener(this, target));

    }

    @Override
    public void unbind() {
        ListFragment_new target = this.target;
        if (target == null) {
            // A second unbind throws, since target was cleared by the first.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.scrollView = null;
            target.marqueeTextView = null;
            target.gridView = null;
            target.userAvatar = null;
            target.username = null;
            target.userId = null;
            target.hadLogin = null;
            target.noLogin = null;
            target.userBalance = null;
            target.userVip = null;
            ((AdapterView<?>) gridViewBinding).setOnItemClickListener(null);
            gridViewBinding = null;
            // Listeners are removed through the saved views, because sign-in and recharge have no
            // fragment field that could reach them.
            userAvatarBinding.setOnClickListener(null);
            userAvatarBinding = null;
            signInBinding.setOnClickListener(null);
            signInBinding = null;
            rechargeBinding.setOnClickListener(null);
            rechargeBinding = null;
        }
    }
}
