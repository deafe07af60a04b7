package com.telvirio.fans.fragment;

import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.JsonParser;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Replaces ListFragment's banners with the parsed response.
 */
class BannerObserver implements Observer<ReqModel> {
    final ListFragment fragment;

    BannerObserver(ListFragment paramListFragment) {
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
            // A null unwrap result keeps the current banners.
            return;
        }
        localObject = JsonParser.getInstance().fromJson(localObject, new BannerListType(this).getType());
        // The same list object is refilled, and gvPager is then called after the new banners are
        // in place.
        this.fragment.banners.clear();
        this.fragment.banners.addAll((List) localObject);
        this.fragment.gvPager.refresh();
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable paramDisposable) {
    }
}
