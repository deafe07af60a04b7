/*
 * Subclassing keeps the List<Top> type argument readable at runtime. TopListObserver builds a new
 * instance and calls getType for each parse.
 */
package com.telvirio.fans.fragment;

import com.google.gson.reflect.TypeToken;
import com.telvirio.fans.model.Top;

import java.util.List;

/**
 * Captures List<Top> as a generic type so parsed elements are Top objects.
 */
class TopListType extends TypeToken<List<Top>> {
    final TopListObserver observer;

    TopListType(TopListObserver observer) {
        this.observer = observer;
    }
}
