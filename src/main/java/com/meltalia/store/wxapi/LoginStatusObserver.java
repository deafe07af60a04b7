/*
 * Ends the login flow that LoginObserver starts: it stores the returned status as the VIP flag,
 * dismisses the loading dialog, shows a toast and closes the activity.
 */
package com.meltalia.store.wxapi;

import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LoginStatusObserver implements Observer<ReqModel> {
    final WXEntryActivity entryActivity;

    LoginStatusObserver(WXEntryActivity entryActivity) {
        this.entryActivity = entryActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ReqModel reqModel) {
        // getStatus may be null, and it is passed to saveVip as returned.
        Integer status = reqModel.getStatus();
        AppHelper.saveVip(entryActivity.activity, status);
        entryActivity.loadingDialog.dismiss();
        AppHelper.showToast(entryActivity.activity, "登录成功!");
        entryActivity.finish();
    }

    @Override
    public void onError(Throwable e) {
        // A failed VIP lookup closes the activity without a toast, even though LoginObserver has
        // already saved the user.
        entryActivity.loadingDialog.dismiss();
        entryActivity.finish();
    }

    @Override
    public void onComplete() {

    }
}
