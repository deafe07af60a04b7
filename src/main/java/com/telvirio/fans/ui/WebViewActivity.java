/*
 * Shows a page title and, for act "art", one article's HTML. initView reads the extras, sets the
 * header and starts loadArticle when asked. loadArticle fetches up to 100 articles, looks through
 * them for a matching cate_id and loads the first match into the web view, else toasts that none
 * was found.
 */
package com.telvirio.fans.ui;

import android.view.View;
import android.webkit.WebView;

import com.telvirio.fans.App;
import com.telvirio.fans.lib.BaseActivity;
import com.telvirio.fans.lib.Header;
import com.telvirio.fans.model.Article;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;
import com.meltalia.store.R;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 文章页: the "title" extra goes to the header. For act "art" the article whose cate_id is the
 * "content" extra is shown as HTML.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Both are set by WebViewActivity_ViewBinding before initView reads them.
     */
    Header header;
    WebView webView;

    @Override
    protected int view() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        // content carries the cate_id to look for; act picks what to show.
        String act = getIntent().getStringExtra("act");
        String content = getIntent().getStringExtra("content");
        // A missing title goes to the header through AppHelper.toStringSafe.
        header.setPageTitle(AppHelper.toStringSafe(getIntent().getStringExtra("title")));

        // Comparing from the literal side means a missing act gives false, not an exception, and
        // the page just stays blank.
        if ("art".equals(act)) {
            loadArticle(content);
        }
    }

    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    /**
     * 文章内容
     */
    private void loadArticle(final String cate_id) {
        // The size is set high so the whole article list comes back to search.
        App.getService().getArticleList(100)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReqModel reqModel) {
                        // A null body means no article is shown and no toast appears.
                        Object body = getResponseBody(reqModel);
                        if (body == null) {
                            return;
                        }

                        // The TypeToken subclass keeps the element type at runtime, so the body
                        // parses to a List of Article rather than raw maps.
                        List<Article> articles = JsonParser.getInstance().fromJson(body, new TypeToken<List<Article>>() {
                        }.getType());
                        // Only the first article whose cate_id matches is shown; for example, an
                        // article that comes 101st on the server is never in the list, so the
                        // not-found toast shows.
                        for (Article article : articles) {
                            if (cate_id.equals(article.getCate_id())) {
                                // With a null base URL, relative links and images in the article
                                // have no base to resolve against.
                                webView.loadDataWithBaseURL(null, article.getContent(), "text/html", "utf-8", null);
                                return;
                            }
                        }
                        // Reached only when the loop finds no match, including when the list is
                        // empty.
                        AppHelper.showToast(activity, "暂无相关文章");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
