/*
 * Handles the result of the banner request in an RxJava stream. The fragment unwraps the response
 * data, Gson parses it into banners, those are copied into the fragment's banner list, and
 * refreshing the pager shows them.
 */
package com.telvirio.fans.fragment;

import com.telvirio.fans.model.Banner;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.JsonParser;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BannerObserver implements Observer<ReqModel> {
    final ListFragment fragment;

    BannerObserver(ListFragment fragment) {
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
        // When unwrapData returns null, the method ends here and the previous banners stay.
        if (data == null) {
            return;
        }
        List<Banner> banners = JsonParser.getInstance().fromJson(data, new BannerListType(this).getType());
        // The list is cleared and refilled in place, so the fragment keeps the same list object
        // that the pager is refreshed against.
        this.fragment.banners.clear();
        this.fragment.banners.addAll(banners);
        this.fragment.gvPager.refresh();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
