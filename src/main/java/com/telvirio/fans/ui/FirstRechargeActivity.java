/*
 * Shows the first-recharge offer, whose amounts come from the system settings, and starts a WeChat
 * payment for it. initView registers the WeChat API, requests the settings to fill four text
 * views, keeps the screen size and builds the loading dialog. The buy button leads to buyNow,
 * which requires a stored user and opens a pay menu; the menu's listener posts buyFirstFenbi with
 * that user's id and pay type, maps the response to WxPay and sends it as a PayReq. The back
 * button finishes the activity.
 */
package com.telvirio.fans.ui;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.telvirio.fans.App;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.ImageLoader;
import com.telvirio.fans.util.JsonParser;
import com.telvirio.fans.lib.BaseActivity;
import com.telvirio.fans.lib.CustomDialog;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.model.Setting;
import com.telvirio.fans.model.User;
import com.telvirio.fans.model.WxPay;
import com.meltalia.store.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class FirstRechargeActivity extends BaseActivity {

    /**
     * These four views are assigned by the view binding.
     */
    TextView  fr;
    TextView  frSend;
    TextView  tipContent;
    TextView  frPrice;
    private int[] screenInfo;
    private CustomDialog loadingDialog;
    private CustomDialog                 dialog;
    /**
     * Created and registered in initView, before any pay tap reaches sendReq.
     */
    private IWXAPI          api = null;
    private User                         user;

    @Override
    protected int view() {
        return R.layout.activity_first_recharge;
    }

    @Override
    protected void initView() {

        api = WXAPIFactory.createWXAPI(this, null);

        api.registerApp("YOUR_WECHAT_APP_ID");

        // Read again on each buy tap; the order call uses that user's id.
        user = AppHelper.getUser(activity);

        // The texts fill in asynchronously; until the settings arrive they keep their layout
        // values.
        this.initData();

        // Index 0 later sets the pay menu's width.
        screenInfo = AppHelper.getScreenSize(activity);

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
    private void initData() {
        App.getService().getSysSetting()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ReqModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ReqModel reqModel) {

                Object body = getResponseBody(reqModel);
                // A null body returns silently, with no toast, and the texts stay as they were.
                if (body == null) {
                    return;
                }

                Setting setting = JsonParser.getInstance().fromJson(body, Setting.class);

                fr.setText(AppHelper.toStringSafe(setting.getFr()) + "金币");
                frSend.setText(AppHelper.toStringSafe(setting.getFr_send()) + "金币");
                frPrice.setText(AppHelper.toStringSafe(setting.getFr_price()));

                // The tip joins both amounts, e.g. fr 100 and fr_send 20 give a line ending in
                // "100金币+20金币".
                tipContent.setText("3.超值礼包包含："
                        + AppHelper.toStringSafe(setting.getFr()) + "金币+" + AppHelper.toStringSafe(setting.getFr_send()) + "金币");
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
     * The view binding routes both the back button and the buy button here.
     */
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;

            case R.id.tv_btn_buy_now:
                this.buyNow();
                break;
        }
    }

    private void buyNow() {

        user = AppHelper.getUser(activity);
        // Returning here means the pay menu only opens when user is set.
        if (user == null) {
            AppHelper.showToast(activity, "请先登录");
            return;
        }

        View menuView = this.getView(R.layout.dialog_pay_menu);
        // A new full-width dialog is built on each tap.
        dialog = new CustomDialog(activity, menuView, null,
                screenInfo[0], null, true);

        menuView.findViewById(R.id.rl_pay_wechat).setOnClickListener(listener);

        dialog.show();
    }

    /**
     * Defined as a field, so it exists as soon as the activity is constructed, before buyNow can
     * attach it.
     */
    private View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // The menu closes before the pay type is checked, so it also goes away for an
            // unsupported type.
            dialog.dismiss();

            Integer payTag = Integer.valueOf(v.getTag().toString());

            // only pay type 2 (WeChat) is handled
            if (payTag != 2) {
                AppHelper.showToast(activity, "暂不支持该支付方式!");
                return;
            }

            // Closed by onError or onComplete; an early return in onNext leaves the closing to
            // onComplete.
            loadingDialog.show();

            App.getService().buyFirstFenbi(user.getId(), payTag)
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

                            // Unlike the VIP order, a null body gives no toast here; only the
                            // loading dialog closes.
                            if (body == null) {
                                return;
                            }

                            WxPay wxPay = JsonParser.getInstance().fromJson(body, WxPay.class);

                            PayReq request = new PayReq();
                            request.appId = wxPay.getAppid();
                            request.partnerId = wxPay.getPartnerid();
                            request.prepayId = wxPay.getPrepayid();
                            // Fixed literal; the other PayReq fields all come from the server's
                            // WxPay.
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

}
