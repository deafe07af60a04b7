/*
 * Receives the first or refreshed page of orders for OrderFragment. It replaces orderLogs with the
 * parsed list, stores the response count as total and ends the refresh spinner. On failure it ends
 * the spinner and shows a toast.
 */
package com.telvirio.fans.fragment;

import com.telvirio.fans.model.OrderLog;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrderResultObserver implements Observer<ReqModel> {
    final OrderFragment fragment;

    OrderResultObserver(OrderFragment fragment) {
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
        // When unwrapData returns null, the old orders, total and refresh state are all kept.
        if (data == null) {
            return;
        }
        // OrderLoadMoreListener compares against total before asking for each further page.
        this.fragment.total = reqModel.getCount();
        List<OrderLog> logs = JsonParser.getInstance().fromJson(data, new OrderLogListType(this).getType());
        this.fragment.orderLogs.clear();
        this.fragment.orderLogs.addAll(logs);
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.swipeRefreshView.setRefreshing(false);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
