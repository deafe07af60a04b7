package com.telvirio.fans.fragment;

import android.text.Html;

import com.telvirio.fans.model.ReqModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the unwrapped response as HTML in the marquee text view.
 */
class MarqueeObserver implements Observer<ReqModel> {
    final ListFragment fragment;

    MarqueeObserver(ListFragment paramListFragment) {
        this.fragment = paramListFragment;
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
    }

    @Override // io.reactivex.Observer
    public void onError(Throwable paramThrowable) {
    }

    @Override // io.reactivex.Observer
    public void onNext(ReqModel paramReqModel) {
        Object localObject = this.fragment.unwrapData(paramReqModel);
        if (localObject == null) {
            // A null result leaves the current marquee text.
            return;
        }
        // String.valueOf turns any payload into text, and Html.fromHtml renders its tags as styled
        // spans.
        this.fragment.marqueeTextView.setText(Html.fromHtml(String.valueOf(localObject)));
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable paramDisposable) {
    }
}
