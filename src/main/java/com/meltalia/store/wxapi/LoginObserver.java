/*
 * Handles the reply to the code login started by WXEntryActivity.loginWithCode: a non-null body is
 * parsed into a User, saved and broadcast on MessageBus, and then WXEntryActivity.getUserVip
 * chains the VIP request that LoginStatusObserver handles. Every path uses the activity's
 * loadingDialog, so initLoading must have run first.
 */
package com.meltalia.store.wxapi;

import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.model.User;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LoginObserver implements Observer<ReqModel> {

    final WXEntryActivity entryActivity;

    LoginObserver(WXEntryActivity entryActivity) {
        this.entryActivity = entryActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ReqModel reqModel) {
        final Object body = entryActivity.getResponseBody(reqModel);
        // A null body closes the activity without saving a user or asking for VIP status.
        if (body == null) {
            entryActivity.finish();
            return;
        }
        User user = JsonParser.getInstance().fromJson(body, User.class);
        AppHelper.saveUser(entryActivity.activity, user);
        MessageBus.getInstance().dispatch(null, null);
        entryActivity.getUserVip();
    }


    @Override
    public void onError(Throwable e) {
        entryActivity.loadingDialog.dismiss();
        AppHelper.showToast(entryActivity.activity, "登录失败,请重试!");
        entryActivity.finish();
    }


    @Override
    public void onComplete() {
        entryActivity.loadingDialog.dismiss();
    }
}
