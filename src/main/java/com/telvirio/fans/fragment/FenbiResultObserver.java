/*
 * Receives the first or refreshed page for FenbiFragment. It replaces the shown logs with the
 * parsed ones, stores the response count as totalCount and ends the refresh spinner. On failure it
 * ends the spinner and shows a toast.
 */
package com.telvirio.fans.fragment;

import com.telvirio.fans.model.FenbiLog;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FenbiResultObserver implements Observer<ReqModel> {
    final FenbiFragment fragment;

    FenbiResultObserver(FenbiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        this.fragment.swipeRefreshView.setRefreshing(false);
        AppHelper.showToast(this.fragment.activity, "加载失败,请重试!");
    }

    @Override
    public void onNext(ReqModel reqModel) {
        Object data = this.fragment.unwrapData(reqModel);
        // When unwrapData returns null, the old logs, the count and the refresh state are all
        // kept.
        if (data == null) {
            return;
        }
        // FenbiLoadMoreListener compares against totalCount before asking for each further page.
        this.fragment.totalCount = reqModel.getCount();
        List<FenbiLog> logs = JsonParser.getInstance().fromJson(data, new FenbiLogListType(this).getType());
        this.fragment.logs.clear();
        this.fragment.logs.addAll(logs);
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.swipeRefreshView.setRefreshing(false);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
