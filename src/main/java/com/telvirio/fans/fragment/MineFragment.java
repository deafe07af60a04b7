/*
 * Shows the saved user's profile (avatar, name, ID, balance and VIP badge) and routes taps on this
 * screen to Navigator, a first-recharge request or a logout dialog. refreshUserInfo reads the user
 * from AppHelper on every call and redraws each bound view. When no user is saved, it falls back
 * to guest defaults. It runs from initViews, from onResume, from onHiddenChanged when the fragment
 * becomes visible, and from received on any MessageBus message. Registration with MessageBus is
 * paired: it is added in initViews and removed in onDestroyView.
 */
package com.telvirio.fans.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvirio.fans.App;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.stats.MessageListener;
import com.telvirio.fans.lib.BaseFragment;
import com.telvirio.fans.lib.CustomDialog;
import com.telvirio.fans.model.User;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.ImageLoader;
import com.telvirio.fans.util.Navigator;
import com.meltalia.store.R;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MineFragment extends BaseFragment implements MessageListener {

    ImageView userVip;
    ImageView userAvatar;
    TextView username;
    TextView userId;
    TextView userBalance;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Receives taps from the click listeners that MineFragment_ViewBinding sets on each tappable
     * view; the view id picks the action.
     */
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_avatar:
                // A logged-in user who taps the avatar is asked to log out; a guest is sent to
                // login instead.
                if (AppHelper.isLoggedIn(activity)) {
                    showLogoutDialog();
                } else {
                    Navigator.openLogin(activity);
                }
                break;
            case R.id.rl_service://打开客服
                Navigator.openService(activity);
                break;
            // rl_buy_fenbi falls through to tv_recharge_fenbi, so both ids open the same recharge
            // screen.
            case R.id.rl_buy_fenbi://充值
            case R.id.tv_recharge_fenbi:
                Navigator.openRechargeFenbi(activity);
                break;
            case R.id.rl_buy_vip://购买vip
                Navigator.openBuyVip(activity);
                break;
            case R.id.rl_order_log://订单记录
                Navigator.openTop(activity);
                break;
            case R.id.iv_sign_in:
                Navigator.openSignIn(activity);
                break;
            case R.id.rl_first_recharge:
                checkFirstRecharge();
                break;
        }
    }

    /**
     * 首充请求
     */
    private void checkFirstRecharge() {
        User user = AppHelper.getUser(activity);
        // A guest is sent as user id 0 rather than skipping the request.
        Integer user_id = 0;
        if (user != null) {
            user_id = user.getId();
        }

        // The request runs on the io scheduler, and FirstRechargeObserver receives its result on
        // the main thread.
        App.getService().getFirstRecharge(user_id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FirstRechargeObserver(this));
    }

    @Override
    protected void initViews() {
        MessageBus.getInstance().addListener(this);
        refreshUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshUserInfo();
        }
    }

    /**
     * 刷新用户信息
     */
    void refreshUserInfo() {
        User user = AppHelper.getUser(activity);
        // The logged-in branch sets every view, including visibility, because the guest branch
        // below hides userId and userVip.
        if (user != null) {
            ImageLoader.load(activity, user.getAvatar(), userAvatar);

            username.setText(AppHelper.toStringSafe(user.getUsername()));
            userId.setText(AppHelper.toStringSafe("ID：" + user.getId()));
            userBalance.setText(AppHelper.formatInteger(user.getBalance()));
            userId.setVisibility(View.VISIBLE);

            Integer vip = user.getVip();
            // Levels 1 to 5 each map to their own drawable; a higher level keeps the vip1 default,
            // so vip 7 shows vip1. A null or zero level hides the badge.
            if (vip != null && vip > 0) {
                int imageResId = R.drawable.vip1;
                if (vip == 1) {
                    imageResId = R.drawable.vip1;
                } else if (vip == 2) {
                    imageResId = R.drawable.vip2;
                } else if (vip == 3) {
                    imageResId = R.drawable.vip3;
                } else if (vip == 4) {
                    imageResId = R.drawable.vip4;
                } else if (vip == 5) {
                    imageResId = R.drawable.vip5;
                }
                userVip.setImageDrawable(activity.getResources().getDrawable(imageResId));
                userVip.setVisibility(View.VISIBLE);
            } else {
                userVip.setVisibility(View.GONE);
            }
        } else {
            // Guest state: default avatar loaded as a circle, a zero balance, the login hint in
            // place of a name, and no ID or badge.
            ImageLoader.loadCircle(activity, R.drawable.default_user_avatar, userAvatar);
            userBalance.setText("0");
            username.setText(R.string.txt_login_way_tip);
            userId.setVisibility(View.GONE);
            userVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        MessageBus.getInstance().removeListener(this);
        super.onDestroyView();
    }

    /**
     * The key and data are not inspected; every message causes a full redraw from the saved user.
     */
    @Override
    public void received(String key, String data) {
        refreshUserInfo();
    }

    /**
     * Builds a confirm dialog from dialog_tip. Both button listeners are given this fragment and
     * the same dialog instance.
     */
    private void showLogoutDialog() {
        final View dialogBody = inflateLayout(R.layout.dialog_tip);
        final CustomDialog dialog = new CustomDialog(activity, dialogBody, Gravity.CENTER, null, null, true);
        TextView tvDialogContent = (TextView) dialogBody.findViewById(R.id.tv_msg_content);
        tvDialogContent.setText("确定注销当前账户吗?");
        TextView btnCancel = (TextView) dialogBody.findViewById(R.id.dlg_cancel);
        btnCancel.setText("取消");
        dialogBody.findViewById(R.id.dlg_sure).setOnClickListener(new MineLogoutClickListener(this, dialog));
        dialogBody.findViewById(R.id.dlg_cancel).setOnClickListener(new MineCancelClickListener(this, dialog));
        dialog.show();
    }
}
