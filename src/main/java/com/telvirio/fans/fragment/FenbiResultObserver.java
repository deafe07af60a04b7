package com.telvirio.fans.fragment;

import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles a first-page or refreshed fenbi log response by replacing the fragment's list.
 */
class FenbiResultObserver implements Observer<ReqModel> {
    final FenbiFragment fragment;

    FenbiResultObserver(FenbiFragment paramFenbiFragment) {
        this.fragment = paramFenbiFragment;
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
    }

    @Override // io.reactivex.Observer
    public void onError(Throwable paramThrowable) {
        this.fragment.swipeRefreshView.setRefreshing(false);
        AppHelper.showToast(this.fragment.activity, "加载失败,请重试!");
    }

    @Override // io.reactivex.Observer
    public void onNext(ReqModel paramReqModel) {
        Object localObject = this.fragment.unwrapData(paramReqModel);
        // A null unwrap result leaves the logs, totalCount and refresh indicator untouched.
        if (localObject == null) {
            return;
        }
        // totalCount is stored here because FenbiLoadMoreListener bounds paging with it.
        this.fragment.totalCount = paramReqModel.getCount();
        localObject = JsonParser.getInstance().fromJson(localObject, new FenbiLogListType(this).getType());
        // The same list object is refilled, so the adapter notify below shows the new rows.
        this.fragment.logs.clear();
        this.fragment.logs.addAll((List) localObject);
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.swipeRefreshView.setRefreshing(false);
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable paramDisposable) {
    }
}
