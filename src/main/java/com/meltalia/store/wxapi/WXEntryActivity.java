/*
 * Receives callbacks from the WeChat SDK for login, sharing and payment. initView shows a loading
 * dialog, registers the API and hands the launching intent to handleIntent, which calls onReq or
 * onResp on this handler; onNewIntent does the same for later intents. onResp sends a successful
 * login code to loginWithCode and a successful share to refreshUserAfterShare. Each of these
 * starts an Rx request whose observer reads loadingDialog and activity and finally calls finish,
 * while other outcomes close the activity directly.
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
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Package-visible so the observers in this package can dismiss it; it stays null until
     * initLoading runs.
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
        // The dialog is created and shown before the API handles any intent, so every later
        // dismiss finds a dialog.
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
        // setIntent keeps getIntent in step with the intent being handled when this instance is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.error("req");
        switch (baseReq.getType()) {
            // Both request types are only logged, and neither branch finishes the activity.
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                LogUtils.error("back info");
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                logShareMessage((ShowMessageFromWX.Req) baseReq);
                break;
        }
    }

    private void logShareMessage(ShowMessageFromWX.Req req) {
        final WXMediaMessage message = req.message;
        // Precondition: the shared message's mediaObject must be a WXAppExtendObject, or the cast
        // throws ClassCastException.
        WXAppExtendObject extendObject = (WXAppExtendObject) message.mediaObject;
        StringBuffer sb = new StringBuffer();

        sb.append("description: ").append(message.description).append("\n");
        sb.append("extInfo: ").append(extendObject.extInfo).append("\n");
        sb.append("filePath: ").append(extendObject.filePath);
        LogUtils.error(message.title);
        LogUtils.error(sb);
        LogUtils.error(message.thumbData);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.error(baseResp.getType());
        // For example, a successful SendAuth reply whose state is "wechat_login_fans" returns
        // early so the activity stays open for LoginObserver, while the same reply with any other
        // state falls through to finish().
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                if ("wechat_login_fans".equals(resp.state)) {
                    loginWithCode(resp.code);
                    return;
                }
            } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                if ("share_session".equals(baseResp.transaction) || "share_time_line".equals(baseResp.transaction))
                    refreshUserAfterShare();
                return;
            } else if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                MessageBus.getInstance().dispatch(null, null);
                AppHelper.showToast(activity, "支付成功!");
            } else {
                // Other successful response types return without finishing, while any non-OK
                // errCode skips the whole block and finishes.
                return;
            }
        }
        finish();
    }

    private void refreshUserAfterShare() {
        User user = AppHelper.getUser(activity);
        if (user == null) {
            AppHelper.showToast(activity, "您未登录,无法获得奖励,记得登录后分享哟!");
            loadingDialog.dismiss();
            finish();
            return;
        }
        // bindToLifecycle ties the subscription to this activity's lifecycle. The request runs on
        // the io scheduler, and ShareObserver is called back on the main thread, where it can
        // touch the dialog and show toasts.
        App.getService().userShare(user.getId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareObserver(this));
    }

    private void loginWithCode(String code) {
        App.getService().wxDoLogin(code)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginObserver(this));
    }

    final void getUserVip() {
        User user = AppHelper.getUser(activity);
        // With no saved user no VIP request is made, so LoginStatusObserver never runs for this
        // login.
        if (user == null) return;
        App.getService().getUserVip(user.getId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginStatusObserver(this));
    }

}
