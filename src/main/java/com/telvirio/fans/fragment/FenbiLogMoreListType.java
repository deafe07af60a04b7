/*
 * Carries List<FenbiLog> as a Gson TypeToken for pages appended by load more, with the same
 * element type as the refresh token.
 */
package com.telvirio.fans.fragment;

import com.google.gson.reflect.TypeToken;
import com.telvirio.fans.model.FenbiLog;

import java.util.List;

class FenbiLogMoreListType extends TypeToken<List<FenbiLog>> {
    final FenbiMoreObserver observer;

    FenbiLogMoreListType(FenbiMoreObserver observer) {
        this.observer = observer;
    }
}
