/*
 * Carries List<FenbiLog> as a Gson TypeToken, used when parsing a first or refreshed page of logs.
 */
package com.telvirio.fans.fragment;

import com.google.gson.reflect.TypeToken;
import com.telvirio.fans.model.FenbiLog;

import java.util.List;

class FenbiLogListType extends TypeToken<List<FenbiLog>> {
    final FenbiResultObserver observer;

    FenbiLogListType(FenbiResultObserver observer) {
        this.observer = observer;
    }
}
