/*
 * Receives WeChat Pay results from the SDK and refreshes the saved user after a successful
 * payment. initView shows the loading dialog, registers the API and passes the intent to
 * handleIntent, which calls onResp. A successful pay result goes to refreshUserAfterPay, whose
 * request PayObserver handles, and that observer finishes the activity.
 */
package com.meltalia.store.wxapi;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.telvirio.fans.App;
import com.telvirio.fans.lib.BaseActivity;
import com.telvirio.fans.lib.CustomDialog;
import com.telvirio.fans.model.User;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.ImageLoader;
import com.telvirio.fans.util.LogUtils;
import com.meltalia.store.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Package-visible so PayObserver can dismiss it; initLoading sets it before any intent is
     * handled.
     */
    CustomDialog loadingDialog;

    private IWXAPI api;

    @Override
    protected int view() {
        return R.layout.activity_wx_entry;
    }

    private void initLoading() {
        View loadingView = getView(R.layout.dialog_loading);
        final ImageView loadingImage = (ImageView) loadingView.findViewById(R.id.iv_loading);
        ImageLoader.loadGif(activity, R.drawable.loading, loadingImage);
        loadingDialog = new CustomDialog(activity, loadingView, Gravity.CENTER, 240, 240, false);
        loadingDialog.show();
    }

    @Override
    protected void initView() {
        initLoading();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Incoming requests from WeChat are ignored on this entry point.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.error(baseResp.getType());
        // A non-OK errCode finishes at once, while a successful response of any type other than
        // PAY_BY_WX does nothing and leaves the activity and its dialog open.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                refreshUserAfterPay();
            }
        } else {
            finish();
        }
    }

    private void refreshUserAfterPay() {
        User user = AppHelper.getUser(activity);
        // With no saved user there is nothing to refresh, so the MessageBus broadcast, the toast
        // and finish happen here instead of through PayObserver.
        if (user == null) {
            MessageBus.getInstance().dispatch(null, null);
            AppHelper.showToast(activity, "购买成功!");
            finish();
            return;
        }
        App.getService().getUserInfo(user.getId()).
                compose(bindToLifecycle()).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayObserver(this));
    }


}
