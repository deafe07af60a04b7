/*
 * Forwards the mood count from a reply to the activity's handler_mood as the message's what value.
 * A count of 0 is still posted, so the receiver sees it and can react to zero. Errors post
 * nothing.
 */
package com.telvirio.fans;

import com.telvirio.fans.model.ReqModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MoodCountObserver implements Observer<ReqModel> {
    final MainActivity activity;

    MoodCountObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ReqModel reqModel) {
        int moodcount = reqModel.getCount();
        activity.handler_mood.sendEmptyMessage(moodcount);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
