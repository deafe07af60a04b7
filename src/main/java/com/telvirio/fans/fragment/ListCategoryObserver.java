package com.telvirio.fans.fragment;

import android.content.Context;

import com.telvirio.fans.lib.BaseFragment;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Loads goods categories into ListFragment and tells the user when the response carries no data.
 */
class ListCategoryObserver implements Observer<ReqModel> {
    final ListFragment fragment;

    ListCategoryObserver(ListFragment paramListFragment) {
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
        // Unlike the other observers here, a null unwrap result shows a retry toast. The existing
        // categories are kept.
        if (localObject == null) {
            AppHelper.showToast((Context) ((BaseFragment) this.fragment).activity, (Object) "数据加载失败,请重试!");
            return;
        }
        localObject = JsonParser.getInstance().fromJson(localObject, new GoodsCategoryListType(this).getType());
        // Clear then addAll refills the same list object, so categoryAdapter's notify shows the
        // new rows.
        this.fragment.categories.clear();
        this.fragment.categories.addAll((List) localObject);
        this.fragment.categoryAdapter.notifyDataSetChanged();
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable paramDisposable) {
    }
}
