/*
 * Handles the first-recharge query reply for MainActivity. A reply whose status is not 1 has its
 * data parsed into FirstRecharge, and when its show flag is true the activity's first-recharge
 * view is opened. Subscription, errors and completion are ignored, so a failed query changes
 * nothing on screen.
 */
package com.telvirio.fans;

import com.telvirio.fans.model.FirstRecharge;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.JsonParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 查询首充
 */
class FirstRechargeObserver implements Observer<ReqModel> {
    final MainActivity activity;

    FirstRechargeObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ReqModel reqModel) {
        if (reqModel.getStatus() == 1) return;

        FirstRecharge firstRecharge = JsonParser.getInstance().fromJson(reqModel.getData(), FirstRecharge.class);
        if (firstRecharge.getShow()) {
            activity.showFirstRecharge(null);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
