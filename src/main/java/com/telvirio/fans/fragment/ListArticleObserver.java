package com.telvirio.fans.fragment;

import com.telvirio.fans.model.Article;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.JsonParser;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Fills ListFragment's article list and its four fixed title labels from one response.
 */
class ListArticleObserver implements Observer<ReqModel> {
    final ListFragment fragment;

    ListArticleObserver(ListFragment paramListFragment) {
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
        if (localObject == null) {
            return;
        }
        localObject = JsonParser.getInstance().fromJson(localObject, new ArticleListType(this).getType());
        // The list is replaced even when fewer than four articles arrive.
        this.fragment.articles.clear();
        this.fragment.articles.addAll((List) localObject);
        // The labels read indices 0 to 3, so they and the category load are only updated when at
        // least four articles exist. With three, the old titles stay.
        if (((List) localObject).size() >= 4) {
            // The first article's categories are loaded, matching the first label.
            this.fragment.loadCategories(((Article) this.fragment.articles.get(0)).getId());
            this.fragment.tvQuick.setText(((Article) this.fragment.articles.get(0)).getTitle());
            this.fragment.tvDouyin.setText(((Article) this.fragment.articles.get(1)).getTitle());
            this.fragment.tvFans.setText(((Article) this.fragment.articles.get(2)).getTitle());
            this.fragment.tvOther.setText(((Article) this.fragment.articles.get(3)).getTitle());
        }
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable paramDisposable) {
    }
}
