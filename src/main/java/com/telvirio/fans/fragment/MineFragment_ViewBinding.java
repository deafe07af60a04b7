/*
 * Connects MineFragment to its inflated layout. The constructor looks up each view by id in source
 * and stores the avatar, VIP badge, name, ID and balance views in the fragment's fields. It also
 * sets a click listener, built with this binding and the fragment, on every tappable view. Views
 * that carry listeners are also kept in this object's fields so unbind can detach them. unbind
 * then clears the fragment's fields; it can run only once, because a second call finds target null
 * and throws IllegalStateException.
 */
package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View userAvatarView;

  private View signInView;

  private View firstRechargeView;

  private View buyFenbiView;

  private View buyVipView;

  private View orderLogView;

  private View serviceView;

  private View rechargeFenbiView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired calls throw if the id is missing from source or the view has the
    // wrong type; the quoted text names the field or method in that error.
    target.userVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'userVip'", ImageView.class);
    // The avatar is both a field and a click target, so it is found once, cast for the field, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'userAvatar' and method 'onClick'");
    target.userAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'userAvatar'", ImageView.class);
    userAvatarView = view;
    view.setOnClickListener(new MineAvatarClickListener(this, target));
    target.username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'username'", TextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'userId'", TextView.class);
    target.userBalance = Utils.findRequiredViewAsType(source, R.id.tv_user_balance, "field 'userBalance'", TextView.class);
    // Views bound only for clicks are kept as plain View fields, not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.iv_sign_in, "method 'onClick'");
    signInView = view;
    view.setOnClickListener(new MineSignInClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_first_recharge, "method 'onClick'");
    firstRechargeView = view;
    view.setOnClickListener(new MineFirstRechargeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_buy_fenbi, "method 'onClick'");
    buyFenbiView = view;
    view.setOnClickListener(new MineBuyFenbiClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_buy_vip, "method 'onClick'");
    buyVipView = view;
    view.setOnClickListener(new MineBuyVipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_order_log, "method 'onClick'");
    orderLogView = view;
    view.setOnClickListener(new MineOrderLogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onClick'");
    serviceView = view;
    view.setOnClickListener(new MineServiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_recharge_fenbi, "method 'onClick'");
    rechargeFenbiView = view;
    view.setOnClickListener(new MineRechargeFenbiClickListener(this, target));
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above instead of touching
    // views that are already null.
    this.target = null;

    target.userVip = null;
    target.userAvatar = null;
    target.username = null;
    target.userId = null;
    target.userBalance = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the fragment.
    userAvatarView.setOnClickListener(null);
    userAvatarView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    firstRechargeView.setOnClickListener(null);
    firstRechargeView = null;
    buyFenbiView.setOnClickListener(null);
    buyFenbiView = null;
    buyVipView.setOnClickListener(null);
    buyVipView = null;
    orderLogView.setOnClickListener(null);
    orderLogView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    rechargeFenbiView.setOnClickListener(null);
    rechargeFenbiView = null;
  }
}
