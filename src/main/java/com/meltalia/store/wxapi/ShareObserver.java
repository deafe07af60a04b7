/*
 * Handles the reply to the share-reward request made by WXEntryActivity.refreshUserAfterShare. A
 * non-null body either equals "Max" or carries the updated user, and in both cases the server's
 * message from reqModel is shown. onNext then always finishes the activity, even when the body is
 * null.
 */
package com.meltalia.store.wxapi;

import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.model.User;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ShareObserver implements Observer<ReqModel> {
    final WXEntryActivity entryActivity;

    ShareObserver(WXEntryActivity entryActivity) {
        this.entryActivity = entryActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ReqModel reqModel) {
        final Object body = entryActivity.getResponseBody(reqModel);
        if (body != null) {
            // The "Max" body is compared as a value and not parsed. In that case the saved User is
            // left unchanged and only reqModel's message is shown.
            if ("Max".equals(body)) {
                entryActivity.loadingDialog.dismiss();
                AppHelper.showToast(entryActivity.activity, reqModel.getMsg());
            } else {
                User user = JsonParser.getInstance().fromJson(body, User.class);
                AppHelper.saveUser(entryActivity.activity, user);
                MessageBus.getInstance().dispatch(null, null);
                entryActivity.loadingDialog.dismiss();
                AppHelper.showToast(entryActivity.activity, reqModel.getMsg());
            }
        }
        // Runs for every body, including null, where no toast appears.
        entryActivity.finish();
    }
    @Override
    public void onError(Throwable e) {
        entryActivity.loadingDialog.dismiss();
        AppHelper.showToast(entryActivity.activity, "分享失败,请重试!");
        entryActivity.finish();
    }


    @Override
    public void onComplete() {
        entryActivity.loadingDialog.dismiss();
    }
}
