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

    ListArticleObserver(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(ReqModel reqModel) {
        Object data = this.fragment.unwrapData(reqModel);
        if (data == null) {
            return;
        }
        List<Article> articles = JsonParser.getInstance().fromJson(data, new ArticleListType(this).getType());
        // The list is replaced even when fewer than four articles arrive.
        this.fragment.articles.clear();
        this.fragment.articles.addAll(articles);
        // The labels read indices 0 to 3, so they and the category load are only updated when at
        // least four articles exist. With three, the old titles stay.
        if (articles.size() >= 4) {
            // The first article's categories are loaded, matching the first label.
            this.fragment.loadCategories(this.fragment.articles.get(0).getId());
            this.fragment.tvQuick.setText(this.fragment.articles.get(0).getTitle());
            this.fragment.tvDouyin.setText(this.fragment.articles.get(1).getTitle());
            this.fragment.tvFans.setText(this.fragment.articles.get(2).getTitle());
            this.fragment.tvOther.setText(this.fragment.articles.get(3).getTitle());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
