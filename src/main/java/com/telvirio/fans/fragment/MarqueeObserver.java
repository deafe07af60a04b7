/*
 * Puts the data from the marquee request into the fragment's marquee text view as HTML-formatted
 * text. Errors and null data leave the text unchanged.
 */
package com.telvirio.fans.fragment;

import android.text.Html;

import com.telvirio.fans.model.ReqModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MarqueeObserver implements Observer<ReqModel> {
    final ListFragment fragment;

    MarqueeObserver(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(ReqModel reqModel) {
        Object data = this.fragment.unwrapData(reqModel);
        if (data == null) {
            return;
        }
        // String.valueOf turns the data object into its toString form, and Html.fromHtml then
        // parses that text for tags.
        this.fragment.marqueeTextView.setText(Html.fromHtml(String.valueOf(data)));
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
