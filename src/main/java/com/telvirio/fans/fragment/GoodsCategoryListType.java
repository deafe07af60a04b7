/*
 * Carries List<GoodsCategory> as a Gson TypeToken, so category JSON parses into GoodsCategory
 * objects.
 */
package com.telvirio.fans.fragment;

import com.google.gson.reflect.TypeToken;
import com.telvirio.fans.model.GoodsCategory;

import java.util.List;

class GoodsCategoryListType extends TypeToken<List<GoodsCategory>> {
    final ListCategoryObserver observer;

    GoodsCategoryListType(ListCategoryObserver observer) {
        this.observer = observer;
    }
}
