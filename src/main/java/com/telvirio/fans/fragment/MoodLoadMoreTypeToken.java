/*
 * Gson TypeToken subclass that captures List<Mood>, so MoodLoadMoreObserver can parse a page into
 * a typed list.
 */
package com.telvirio.fans.fragment;

import com.google.gson.reflect.TypeToken;
import com.telvirio.fans.model.Mood;

import java.util.List;

class MoodLoadMoreTypeToken extends TypeToken<List<Mood>> {
    final MoodLoadMoreObserver outer;

    MoodLoadMoreTypeToken(MoodLoadMoreObserver outer) {
        this.outer = outer;
    }
}
