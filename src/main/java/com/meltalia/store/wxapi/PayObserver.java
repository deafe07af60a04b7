/*
 * Handles the user-info refresh that WXPayEntryActivity.refreshUserAfterPay requests after a
 * successful WeChat payment. Whatever arrives, the activity shows the purchase toast and finishes.
 * Only a non-null body also replaces the saved User and broadcasts on MessageBus, so the rest of
 * the app sees the updated account.
 */
package com.meltalia.store.wxapi;

import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.model.User;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PayObserver implements Observer<ReqModel> {

    final WXPayEntryActivity payActivity;

    PayObserver(WXPayEntryActivity payActivity) {
        this.payActivity = payActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ReqModel reqModel) {
        final Object body = payActivity.getResponseBody(reqModel);
        // With a null body the stored user is kept as it is, and the dialog is not dismissed here.
        if (body == null) {
            AppHelper.showToast(payActivity.activity, "购买成功!");
            payActivity.finish();
        } else {
            User user = JsonParser.getInstance().fromJson(body, User.class);
            AppHelper.saveUser(payActivity.activity, user);
            MessageBus.getInstance().dispatch(null, null);
            AppHelper.showToast(payActivity.activity, "购买成功!");
            payActivity.finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        payActivity.loadingDialog.dismiss();
        AppHelper.showToast(payActivity.activity, "购买成功!");
        payActivity.finish();
    }

    @Override
    public void onComplete() {
        payActivity.loadingDialog.dismiss();
    }
}
