/*
 * Receives the category list for ListFragment. Gson parses it, the fragment's categories list is
 * replaced in place, and categoryAdapter is notified so its views redraw.
 */
package com.telvirio.fans.fragment;

import com.telvirio.fans.model.GoodsCategory;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ListCategoryObserver implements Observer<ReqModel> {
    final ListFragment fragment;

    ListCategoryObserver(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
    }

    /**
     * Request errors are dropped without a toast, whereas a null unwrap does show one.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(ReqModel reqModel) {
        Object data = this.fragment.unwrapData(reqModel);
        // Unlike the other ListFragment observers, a null unwrap shows a toast here. The old
        // categories stay.
        if (data == null) {
            AppHelper.showToast(this.fragment.activity, "数据加载失败,请重试!");
            return;
        }
        List<GoodsCategory> categories = JsonParser.getInstance().fromJson(data, new GoodsCategoryListType(this).getType());
        this.fragment.categories.clear();
        this.fragment.categories.addAll(categories);
        this.fragment.categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
