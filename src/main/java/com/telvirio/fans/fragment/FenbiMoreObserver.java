package com.telvirio.fans.fragment;

import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Appends a further page of fenbi logs to the fragment's list.
 */
class FenbiMoreObserver implements Observer<ReqModel> {
    final FenbiFragment fragment;

    FenbiMoreObserver(FenbiFragment paramFenbiFragment) {
        this.fragment = paramFenbiFragment;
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
        // totalCount is refreshed with each page, so the next load-more check uses the latest
        // value.
        this.fragment.totalCount = paramReqModel.getCount();
        localObject = (List) JsonParser.getInstance().fromJson(localObject, new FenbiLogMoreListType(this).getType());
        // Old rows are copied out before the clear. Otherwise they would be lost, and the list
        // object stays the same for the adapter.
        ArrayList localArrayList = new ArrayList(this.fragment.logs);
        localArrayList.addAll((List) localObject);
        this.fragment.logs.clear();
        this.fragment.logs.addAll(localArrayList);
        this.fragment.adapter.notifyDataSetChanged();
        // Ends the load-more footer, not the pull-to-refresh indicator.
        this.fragment.swipeRefreshView.setLoading(false);
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable paramDisposable) {
    }
}
