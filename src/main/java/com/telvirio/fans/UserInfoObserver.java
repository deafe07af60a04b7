/*
 * Stores the user profile from a user-info reply, then announces the change. The activity's
 * getResponseBody pulls out the payload, and a null payload ends the call there. Otherwise the
 * payload is parsed as User, saved through AppHelper using activity.activity, and MessageBus
 * dispatches with null arguments.
 */
package com.telvirio.fans;

import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.model.User;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 获取用户信息后的回调
 */
class UserInfoObserver implements Observer<ReqModel> {
    final MainActivity activity;

    UserInfoObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ReqModel reqModel) {
        Object data = activity.getResponseBody(reqModel);
        if (data == null) return;

        User user = JsonParser.getInstance().fromJson(data, User.class);
        AppHelper.saveUser(activity.activity, user);
        // The dispatch comes after the save, so anything that reacts to it runs once the user is
        // already stored.
        MessageBus.getInstance().dispatch(null, null);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
