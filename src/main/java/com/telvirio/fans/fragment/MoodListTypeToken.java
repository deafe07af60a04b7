/*
 * Gson TypeToken subclass that captures List<Mood>, so MoodRefreshObserver can parse response data
 * into a typed list.
 */
package com.telvirio.fans.fragment;

import com.google.gson.reflect.TypeToken;
import com.telvirio.fans.model.Mood;

import java.util.List;

class MoodListTypeToken extends TypeToken<List<Mood>> {
    final MoodRefreshObserver outer;

    MoodListTypeToken(MoodRefreshObserver outer) {
        this.outer = outer;
    }
}
