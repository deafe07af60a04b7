package com.telvirio.fans.fragment;

import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Appends a further page of order logs to the fragment's list.
 */
class OrderMoreObserver implements Observer<ReqModel> {
    final OrderFragment fragment;

    OrderMoreObserver(OrderFragment paramOrderFragment) {
        this.fragment = paramOrderFragment;
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
    }

    @Override // io.reactivex.Observer
    public void onError(Throwable paramThrowable) {
        // The page is asked again on the next load more.
        this.fragment.page -= 1;
        this.fragment.swipeRefreshView.setLoading(false);
        AppHelper.showToast(this.fragment.activity, "加载失败,请重试!");
    }

    @Override // io.reactivex.Observer
    public void onNext(ReqModel paramReqModel) {
        Object localObject = this.fragment.unwrapData(paramReqModel);
        if (localObject == null) {
            return;
        }
        // The count is refreshed with each page, so later load-more checks use the latest total.
        this.fragment.total = paramReqModel.getCount();
        localObject = (List) JsonParser.getInstance().fromJson(localObject, new OrderLogMoreListType(this).getType());
        // Existing rows are copied before the clear. Clearing first would lose them, and the list
        // object itself stays the same.
        ArrayList localArrayList = new ArrayList(this.fragment.orderLogs);
        localArrayList.addAll((List) localObject);
        this.fragment.orderLogs.clear();
        this.fragment.orderLogs.addAll(localArrayList);
        this.fragment.adapter.notifyDataSetChanged();
        // Ends the load-more footer, unlike a refresh, which ends the pull indicator.
        this.fragment.swipeRefreshView.setLoading(false);
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable paramDisposable) {
    }
}
