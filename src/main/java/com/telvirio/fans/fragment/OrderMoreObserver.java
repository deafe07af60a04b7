/*
 * Receives each load-more page for OrderFragment. The response count becomes total, which
 * OrderLoadMoreListener checks before the next page. The parsed orders are appended after those
 * already shown, and then the adapter and the loading indicator are updated. On failure, page is
 * rolled back and a toast is shown.
 */
package com.telvirio.fans.fragment;

import com.telvirio.fans.model.OrderLog;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrderMoreObserver implements Observer<ReqModel> {
    final OrderFragment fragment;

    OrderMoreObserver(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // The page is asked again on the next load more.
        this.fragment.page -= 1;
        this.fragment.swipeRefreshView.setLoading(false);
        AppHelper.showToast(this.fragment.activity, "加载失败,请重试!");
    }

    @Override
    public void onNext(ReqModel reqModel) {
        Object data = this.fragment.unwrapData(reqModel);
        // When unwrapData returns null, the method returns before total, orderLogs or the loading
        // flag change.
        if (data == null) {
            return;
        }
        this.fragment.total = reqModel.getCount();
        List<OrderLog> logs = JsonParser.getInstance().fromJson(data, new OrderLogMoreListType(this).getType());
        // The copy is taken before clear, so existing orders survive. The list ends as the old
        // orders followed by the new page.
        List<OrderLog> allLogs = new ArrayList<OrderLog>(this.fragment.orderLogs);
        allLogs.addAll(logs);
        this.fragment.orderLogs.clear();
        this.fragment.orderLogs.addAll(allLogs);
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.swipeRefreshView.setLoading(false);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
