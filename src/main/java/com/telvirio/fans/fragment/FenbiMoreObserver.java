/*
 * Receives each load-more page for FenbiFragment. The response count becomes totalCount, which
 * FenbiLoadMoreListener checks before the next page. The parsed logs are appended after the ones
 * already shown, and then the adapter and the loading indicator are updated. On failure, page is
 * rolled back and a toast is shown.
 */
package com.telvirio.fans.fragment;

import com.telvirio.fans.model.FenbiLog;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FenbiMoreObserver implements Observer<ReqModel> {
    final FenbiFragment fragment;

    FenbiMoreObserver(FenbiFragment fragment) {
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
        // When unwrapData returns null, the method returns before the count, the list or the
        // loading flag change.
        if (data == null) {
            return;
        }
        this.fragment.totalCount = reqModel.getCount();
        List<FenbiLog> logs = JsonParser.getInstance().fromJson(data, new FenbiLogMoreListType(this).getType());
        // The copy is taken before clear, so the old entries survive. The list ends as the old
        // logs followed by the new page.
        List<FenbiLog> allLogs = new ArrayList<FenbiLog>(this.fragment.logs);
        allLogs.addAll(logs);
        this.fragment.logs.clear();
        this.fragment.logs.addAll(allLogs);
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.swipeRefreshView.setLoading(false);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
