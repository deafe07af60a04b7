package com.telvirio.fans.fragment;

import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles a first-page or refreshed order log response by replacing the fragment's list.
 */
class OrderResultObserver implements Observer<ReqModel> {
    final OrderFragment fragment;

    OrderResultObserver(OrderFragment paramOrderFragment) {
        this.fragment = paramOrderFragment;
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
        // A null unwrap result leaves the list, total and refresh indicator as they were.
        if (localObject == null) {
            return;
        }
        // Total is stored from every response because load-more compares against it.
        this.fragment.total = paramReqModel.getCount();
        localObject = JsonParser.getInstance().fromJson(localObject, new OrderLogListType(this).getType());
        // Clear then addAll keeps the same list object, so the adapter sees the new rows after the
        // notify.
        this.fragment.orderLogs.clear();
        this.fragment.orderLogs.addAll((List) localObject);
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.swipeRefreshView.setRefreshing(false);
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable paramDisposable) {
    }
}
