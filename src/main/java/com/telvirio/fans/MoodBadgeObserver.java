/*
 * Reacts to a mood count reply by posting an empty message with what 0 to the activity's
 * handler_mood. It posts only when the count is above zero; a zero or negative count posts
 * nothing, and errors are ignored.
 */
package com.telvirio.fans;

import com.telvirio.fans.model.ReqModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MoodBadgeObserver implements Observer<ReqModel> {
    final MainActivity activity;

    MoodBadgeObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ReqModel reqModel) {
        int count = reqModel.getCount();
        if (count > 0) activity.handler_mood.sendEmptyMessage(0);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
