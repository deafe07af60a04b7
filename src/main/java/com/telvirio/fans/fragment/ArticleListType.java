/*
 * Captures the generic type List<Article> in a TypeToken subclass, because erasure would otherwise
 * hide the element type that Gson needs.
 */
package com.telvirio.fans.fragment;

import com.google.gson.reflect.TypeToken;
import com.telvirio.fans.model.Article;

import java.util.List;

class ArticleListType extends TypeToken<List<Article>> {
    final ListArticleObserver observer;

    ArticleListType(ListArticleObserver observer) {
        this.observer = observer;
    }
}
