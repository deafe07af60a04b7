/*
 * Shows the stored user's avatar, name and VIP level, loads the VIP plans into a list, and starts
 * a WeChat payment for the plan the user picks. A row tap goes to onItemClick, which checks login
 * and level and stores the row index in selectedItem. buyNow then opens a pay menu, and its
 * listener posts the order for that index and passes the returned signed fields to the WeChat API
 * as a PayReq. The activity joins MessageBus in initView and leaves it in onDestroy; any event it
 * receives refetches the VIP status and redraws the header. Every service call goes through
 * bindToLifecycle, runs on the io scheduler and delivers on the main thread.
 */
package com.telvirio.fans.ui;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.telvirio.fans.App;
import com.telvirio.fans.adapter.VipAdapter;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.stats.MessageListener;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.ImageLoader;
import com.telvirio.fans.util.JsonParser;
import com.telvirio.fans.lib.BaseActivity;
import com.telvirio.fans.lib.ComListView;
import com.telvirio.fans.lib.CustomDialog;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.model.User;
import com.telvirio.fans.model.Vip;
import com.telvirio.fans.model.WxPay;
import com.meltalia.store.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class BuyVipActivity extends BaseActivity implements MessageListener {

    ComListView   listView;
    ImageView     userAvatar;
    TextView      username;
    TextView      userVip;
    private User                         user;
    /**
     * The adapter is built on this same instance, so getVipList refills it in place rather than
     * replacing it.
     */
    private List<Vip>                    list          = new ArrayList<>();
    private VipAdapter                   adapter;
    private int[]                        screenInfo;
    private CustomDialog                 dialog;
    /**
     * Stays -1 until a row passes the checks in onItemClick; the pay listener reads it to pick the
     * plan id.
     */
    private Integer                      selectedItem  = -1;
    private CustomDialog                 loadingDialog;
    /**
     * Created and registered in initView, before any pay tap can reach sendReq.
     */
    private IWXAPI    api = null;
    /**
     * Attached only to the WeChat row of the pay menu; the tapped view's tag carries the pay type.
     */
    private View.OnClickListener    listener      = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // The menu closes first, so it is gone whether the tap leads to an order or to the
            // unsupported-type toast.
            dialog.dismiss();

            Integer payTag = Integer.valueOf(v.getTag().toString());

            // only pay type 2 (WeChat) is handled
            if (payTag != 2) {
                AppHelper.showToast(activity, "暂不支持该支付方式!");
                return;
            }

            // Closed by onError or onComplete; the null-body branch in onNext returns early and
            // leaves the closing to onComplete.
            loadingDialog.show();

            // The order carries the stored user's id, the id of the plan at selectedItem, and the
            // pay type, which is always 2 here.
            App.getService().
                    buyVip(user.getId(), list.get(selectedItem).getId(), payTag)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ReqModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ReqModel reqModel) {
                            Object body = getResponseBody(reqModel);

                            if (body == null) {
                                AppHelper.showToast(activity, "开通失败,请重试!");
                                return;
                            }

                            WxPay wxPay = JsonParser.getInstance().fromJson(body, WxPay.class);

                            PayReq request = new PayReq();
                            request.appId = wxPay.getAppid();
                            request.partnerId = wxPay.getPartnerid();
                            request.prepayId = wxPay.getPrepayid();
                            // Fixed literal rather than a server value; every other PayReq field
                            // is copied from the response.
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = wxPay.getNoncestr();
                            request.timeStamp = wxPay.getTimestamp();
                            request.sign = wxPay.getSign();
                            api.sendReq(request);
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            loadingDialog.dismiss();
                        }
                    });
        }
    };

    @Override
    public void received(String eventName, String params) {
        // eventName and params are ignored, so every event triggers the same refresh.
        this.getUserVip();
    }

    @Override
    protected int view() {
        return R.layout.activity_buy_vip;
    }

    @Override
    protected void initView() {

        // Paired with removeListener in onDestroy.
        MessageBus.getInstance().addListener(this);

        api = WXAPIFactory.createWXAPI(this, null);

        api.registerApp("YOUR_WECHAT_APP_ID");

        this.initUser();

        // The adapter starts on the empty list; rows appear once getVipList returns and notifies
        // it.
        adapter = new VipAdapter(activity, list);

        listView.setAdapter(adapter);

        this.getVipList();

        // Index 0 later sets the width of the pay menu dialog.
        screenInfo = AppHelper.getScreenSize(activity);

        // Built once here so the pay listener can show it on any later tap.
        this.initLoading();
    }

    private void initLoading() {

        View loadingView = this.getView(R.layout.dialog_loading);
        ImageView ivLoading = loadingView.findViewById(R.id.iv_loading);
        ImageLoader.loadGif(activity, R.drawable.loading, ivLoading);
        loadingDialog = new CustomDialog(activity, loadingView, Gravity.CENTER,
                240,
                240, false);
    }

    @SuppressLint("SetTextI18n")
    private void initUser() {

        // Cached in the field that onItemClick and the pay listener read.
        this.user = AppHelper.getUser(activity);

        // The default text is set first so it remains for both a logged-out user and a VIP value
        // of 0 or less; a positive value overwrites it, e.g. getVip() 3 gives "VIP" plus
        // formatInteger(3) in yellow.
        userVip.setText("您还不是VIP");

        if (user != null) {
            ImageLoader.load(activity, user.getAvatar(), userAvatar);
            username.setText(AppHelper.toStringSafe(user.getUsername()));

            if (user.getVip() > 0) {
                String str = "您当前是 <font color='yellow'>"
                        + "VIP" + AppHelper.formatInteger(user.getVip()) + "</font>";

                userVip.setText(Html.fromHtml(str));
            }

        } else {
            ImageLoader.loadCircle(activity, R.drawable.default_user_avatar, userAvatar);
            username.setText(R.string.txt_login_way_tip);
        }
    }

    private void buyNow() {

        View menuView = this.getView(R.layout.dialog_pay_menu);
        // A new dialog is built on every call, as wide as the screen.
        dialog = new CustomDialog(activity, menuView, null,
                screenInfo[0], null, true);

        menuView.findViewById(R.id.rl_pay_wechat).setOnClickListener(listener);

        dialog.show();
    }

    private void getUserVip() {

        // Reads the stored user again rather than the field; with no stored user nothing is
        // fetched.
        User user = AppHelper.getUser(activity);
        if (user == null) {
            return;
        }

        App.getService().getUserVip(user.getId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReqModel reqModel) {

                        // The response status is treated as the VIP value and saved before
                        // initUser reloads the user and redraws the header.
                        Integer vip = reqModel.getStatus();
                        AppHelper.saveVip(activity, vip);

                        initUser();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getVipList() {

        App.getService().getVipList()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReqModel reqModel) {

                        Object body = getResponseBody(reqModel);

                        if (body == null) {
                            AppHelper.showToast(activity, "未获取数据!");
                            return;
                        }

                        // A TypeToken is needed because the target is the generic List<Vip>.
                        List<Vip> array = JsonParser.getInstance().fromJson(body, new TypeToken<List<Vip>>() {
                        }.getType());

                        list.clear();
                        list.addAll(array);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only the back button is handled; other ids fall through.
     */
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;

        }
    }

    @Override
    public void onDestroy() {
        MessageBus.getInstance().removeListener(this);
        super.onDestroy();
    }

    protected void onItemClick(int position) {

        if (user == null) {
            AppHelper.showToast(activity, "请先登录");
            return;
        }

        // Only a lower level is refused: plan level 1 against user level 2 gives 1 < 2 and stops,
        // while an equal level goes on to payment.
        if (list.get(position).getLevel() < user.getVip_level()) {
            AppHelper.showToast(activity, "不能开通比当前级别更低的VIP");
            return;
        }

        // Set before buyNow so that the pay listener orders this row.
        selectedItem = position;
        this.buyNow();
    }
}
