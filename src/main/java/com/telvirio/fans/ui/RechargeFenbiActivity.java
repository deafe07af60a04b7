/*
 * Shows the stored user's profile, a marquee notice and a grid of coin packages fetched from the
 * service, and starts a WeChat payment for either a chosen package or a typed amount. initView
 * registers with the message bus, sets up the payment API, fills the user header, binds the shared
 * list to the adapter, fires the marquee and package requests and builds the loading dialog. Grid
 * taps record selectedItem and show that package's price, and edits to the amount field recompute
 * the price from the typed number. buyNow checks the input and opens a payment menu whose listener
 * sends the order and passes the returned signing data to the WeChat API. Any message-bus event
 * reloads the user header, and onDestroy unregisters from the bus.
 */
package com.telvirio.fans.ui;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.telvirio.fans.App;
import com.telvirio.fans.adapter.FenbiAdapter;
import com.telvirio.fans.lib.BaseActivity;
import com.telvirio.fans.lib.CommonGridView;
import com.telvirio.fans.lib.CustomDialog;
import com.telvirio.fans.lib.MarqueeTextView;
import com.telvirio.fans.model.Fenbi;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.model.User;
import com.telvirio.fans.model.WxPay;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.stats.MessageListener;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.ImageLoader;
import com.telvirio.fans.util.JsonParser;
import com.meltalia.store.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买粉币
 */
public class RechargeFenbiActivity extends BaseActivity implements MessageListener {
    /**
     * The view fields here are assigned by RechargeFenbiActivity_ViewBinding from the layout and
     * set back to null when it unbinds.
     */
    CommonGridView gridView;

    ImageView userAvatar;

    ImageView userVip;

    TextView username;

    TextView userBalance;

    MarqueeTextView marqueeTextView;

    TextView orderPrice;

    EditText inpOrderPrice;

    @Override
    protected int view() {
        return R.layout.activity_recharge_fenbi;
    }

    private CustomDialog dialog;
    /**
     * Created and registered in initView, then used only to send the payment request built from
     * the order response.
     */
    private IWXAPI api = null;
    private User user;
    /**
     * The same list instance is held by the adapter, so every update clears and refills it in
     * place and then notifies the adapter, and is never reassigned.
     */
    private List<Fenbi> list = new ArrayList<>();
    private FenbiAdapter adapter;
    /**
     * Filled in initView; index 0 is used as the width of the payment menu dialog.
     */
    private int[] screenInfo;
    /**
     * 选中项
     */
    private Integer selectedItem = -1;

    @Override
    protected void initView() {
        // Must be paired with removeListener in onDestroy; while registered, received() reloads
        // the user header on every dispatched event.
        MessageBus.getInstance().addListener(this);
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Runs before any tap so that user is set when onItemClick and onTextChanged pick the VIP
        // discount.
        initUser();
        adapter = new FenbiAdapter(activity, list);
        gridView.setAdapter(adapter);
        getMarqueeText();
        getFenbiList();
        screenInfo = AppHelper.getScreenSize(activity);
        // The order listener shows loadingDialog, so this must have run before the payment menu
        // can be used.
        initLoading();
    }

    /**
     * Reached from the debounced click listeners that the binding class attaches to btn_left and
     * tv_buy_now.
     */
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;

            case R.id.tv_buy_now:
                buyNow();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    protected void onItemClick(int pos) {
        // Kept as the package index; the order listener sends this package's id whenever it is 0
        // or above, even if an amount was also typed.
        selectedItem = pos;

        // Only the tapped position ends up checked; the same Fenbi objects are reused and only
        // their checked flags change.
        List<Fenbi> nl = new ArrayList<>();
        Fenbi f;
        for (int i = 0; i < this.list.size(); i++) {
            f = this.list.get(i);
            f.setChecked(i == pos);
            nl.add(f);
        }
        list.clear();
        list.addAll(nl);
        adapter.notifyDataSetChanged();

        // A VIP level of 1 or above pays 80 percent: a price of 30.0 shows 24 for a VIP and 30
        // otherwise, in whatever form AppHelper.formatDecimal gives.
        Double price = list.get(pos).getPrice();
        String pr = AppHelper.formatDecimal(user != null && user.getVip() != null && user.getVip() >= 1
                ? Double.valueOf(price * 0.8) : price);
        orderPrice.setText(pr + "元");
    }

    /**
     * Called by the text watcher on every change, including when the field is cleared; clearing
     * shows a toast and resets the price to 0.
     */
    protected void onTextChanged() {
        String inp = inpOrderPrice.getText().toString();
        if (inp == null || inp.length() == 0) {
            AppHelper.showToast(activity, "输入购买的金币必须大于0元");
            orderPrice.setText("0元");
            return;
        }

        Double pr = 0.0;
        Integer price;
        try {
            // Text that is not a whole int, such as "1.5" or a number past Integer.MAX_VALUE,
            // becomes 0 and takes the branch below.
            price = Integer.parseInt(inp);
        } catch (NumberFormatException e) {
            price = 0;
        }
        // On zero or below, or text that is no whole number, the previously shown price stays.
        if (price <= 0) {
            AppHelper.showToast(activity, "输入购买的金币必须大于0元");
            return;
        }

        // price / 10 is integer division before the VIP factor: 25 gives 2, so the price shows 1.6
        // for a VIP and 2.0 otherwise, and any input from 1 to 9 gives 0.
        if (user != null && user.getVip() != null && user.getVip() >= 1) {
            pr = (price / 10) * 0.8;
        } else {
            pr = (double) (price / 10);
        }

        String orpr = AppHelper.formatDecimal(pr);
        orderPrice.setText(orpr + "元");
    }

    /**
     * 立即购买
     */
    private void buyNow() {
        // A typed amount is checked first and, if present, no tile is required; it must be a whole
        // number above 0. Otherwise a selected tile is needed before the payment menu opens.
        if (user == null) {
            // A user must be loaded, because the order request reads user.getId().
            AppHelper.showToast(activity, "请先登录");
            return;
        }
        String inp = inpOrderPrice.getText().toString();
        if (inp != null && inp.length() > 0) {
            Integer price;
            try {
                price = Integer.parseInt(inp);
            } catch (NumberFormatException e) {
                price = 0;
            }
            if (price <= 0) {
                AppHelper.showToast(activity, "输入购买的金额必须大于0元");
                return;
            }
        } else {
            if (selectedItem < 0) {
                AppHelper.showToast(activity, "请选择需要购买的数量");
                return;
            }
        }

        // Only the rl_pay_wechat entry gets the listener; its tag must hold the pay way number
        // that the listener parses.
        @SuppressLint("InflateParams") View dialogView = getView(R.layout.dialog_pay_menu);
        // Each purchase tap builds a new dialog and replaces the field, which the listener then
        // dismisses.
        dialog = new CustomDialog(activity, dialogView, null, screenInfo[0], null, true);

        dialogView.findViewById(R.id.rl_pay_wechat).setOnClickListener(listener);
        dialog.show();
    }

    /**
     * Shared by the payment menu; it dismisses the menu first, then reads the way of payment from
     * the tapped view's tag.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
            Integer payWay = Integer.parseInt(v.getTag().toString());
            // Only pay way 2 starts an order; any other tag value shows a toast and sends nothing.
            if (payWay != 2) {
                AppHelper.showToast(activity, "暂不支持该支付方式!");
                return;
            }
            loadingDialog.show();

            // 粉币ID
            Integer orderPrice = 0;
            Integer fenbiId = 0;

            // Exactly one of the two values is non-zero in the request: with a package selected,
            // fenbiId is its id and orderPrice stays 0; otherwise orderPrice is the typed amount,
            // which buyNow has already checked, and fenbiId is 0.
            if (selectedItem >= 0) {
                fenbiId = list.get(selectedItem).getId();
            } else {
                orderPrice = Integer.parseInt(inpOrderPrice.getText().toString());
            }

            // bindToLifecycle ties the request to the activity lifecycle, so results are not
            // delivered after the activity ends.
            App.getService().buyFenbi(user.getId(), fenbiId, payWay, orderPrice)
                    .compose(RechargeFenbiActivity.this.bindToLifecycle())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ReqModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ReqModel model) {
                            // A null body shows a failure toast; the loading dialog is still
                            // dismissed in onComplete or onError.
                            Object respBody = getResponseBody(model);
                            if (respBody == null) {
                                AppHelper.showToast(activity, "购买失败,请重试!");
                                return;
                            }
                            // Copies the returned prepay fields into a PayReq; packageValue is the
                            // fixed "Sign=WXPay" value that the WeChat SDK expects for app
                            // payments.
                            WxPay wxPay = JsonParser.getInstance().fromJson(respBody, WxPay.class);
                            PayReq payReq = new PayReq();
                            payReq.appId = wxPay.getAppid();
                            payReq.partnerId = wxPay.getPartnerid();
                            payReq.prepayId = wxPay.getPrepayid();
                            payReq.packageValue = "Sign=WXPay";
                            payReq.nonceStr = wxPay.getNoncestr();
                            payReq.timeStamp = wxPay.getTimestamp();
                            payReq.sign = wxPay.getSign();
                            // This only hands the request to the WeChat app; the payment result
                            // does not come back through this activity.
                            api.sendReq(payReq);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures only log the error and hide the loading dialog; no message
                            // is shown to the user.
                            e.printStackTrace();
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            loadingDialog.dismiss();
                        }
                    });
        }
    };

    /**
     * 获取粉币列表
     */
    private void getFenbiList() {
        // Replaces the package list when the response arrives; failures are ignored and the grid
        // stays as it was.
        App.getService().getFenbiList().compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReqModel model) {
                        Object respBody = getResponseBody(model);
                        if (respBody == null) {
                            AppHelper.showToast(activity, "未获取数据!");
                            return;
                        }
                        // The TypeToken keeps the generic element type, so Gson builds a List of
                        // Fenbi rather than a list of maps.
                        List<Fenbi> l = JsonParser.getInstance().fromJson(respBody, new TypeToken<List<Fenbi>>() {
                        }.getType());
                        list.clear();
                        list.addAll(l);
                        // selectedItem is not reset here, so it still refers to a position in the
                        // new list.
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

    @Override
    public void onDestroy() {
        // Unregisters before the base class tears down, so bus events no longer call received() on
        // a finishing activity.
        MessageBus.getInstance().removeListener(this);
        super.onDestroy();
    }

    /**
     * 跑马灯文本
     */
    private void getMarqueeText() {
        // The body is read as HTML and set on the marquee; a null body or an error leaves the
        // current text unchanged.
        App.getService().getMarqueeText().compose(RechargeFenbiActivity.this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReqModel model) {
                        Object respBody = getResponseBody(model);
                        if (respBody == null) {
                            return;
                        }
                        marqueeTextView.setText(Html.fromHtml(String.valueOf(respBody)));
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
     * 初始化用户
     */
    private void initUser() {
        // Reads the stored user each time, so calls from received() pick up balance or VIP
        // changes.
        user = AppHelper.getUser(activity);
        int vs = View.GONE;
        if (user != null) {
            ImageLoader.load(activity, user.getAvatar(), userAvatar);
            username.setText(AppHelper.toStringSafe(user.getUsername()));

            userBalance.setText(AppHelper.formatInteger(user.getBalance()));
            Integer vip = user.getVip();

            // Levels 1 to 5 each have a badge; any level above 5 keeps the vip1 default, so a
            // level of 7 shows vip1.
            if (vip != null && vip > 0) {
                int resId = R.drawable.vip1;
                if (vip != 1) {
                    if (vip == 2) {
                        resId = R.drawable.vip2;
                    } else if (vip == 3) {
                        resId = R.drawable.vip3;
                    } else if (vip == 4) {
                        resId = R.drawable.vip4;
                    } else if (vip == 5) {
                        resId = R.drawable.vip5;
                    }
                }

                Drawable drawable = activity.getResources().getDrawable(resId);
                userVip.setImageDrawable(drawable);
                vs = View.VISIBLE;
            }
        } else {
            // With no stored user the header shows the login hint, a balance of "0" and the
            // default avatar drawn as a circle, and the badge stays hidden.
            username.setText(R.string.txt_login_way_tip);
            userBalance.setText("0");
            ImageLoader.loadCircle(activity, R.drawable.default_user_avatar, userAvatar);
        }

        // The badge is visible only for a VIP level above 0.
        userVip.setVisibility(vs);
    }

    @Override
    public void received(String event, String msg) {
        initUser();
    }

    /**
     * 加载提示框
     */
    private CustomDialog loadingDialog;

    /**
     * Builds a 240 by 240 centered dialog that shows the loading animation; it is shown and hidden
     * by the order flow.
     */
    private void initLoading() {
        @SuppressLint("InflateParams") View loadingView = getView(R.layout.dialog_loading);
        ImageView ivLoading = loadingView.findViewById(R.id.iv_loading);
        ImageLoader.loadGif(activity, R.drawable.loading, ivLoading);

        loadingDialog = new CustomDialog(activity, loadingView, Gravity.CENTER, 240, 240, false);
    }
}
