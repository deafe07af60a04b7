/*
 * Carries List<OrderLog> as a Gson TypeToken for order pages appended by load more, with the same
 * element type as the refresh token.
 */
package com.telvirio.fans.fragment;

import com.google.gson.reflect.TypeToken;
import com.telvirio.fans.model.OrderLog;

import java.util.List;

class OrderLogMoreListType extends TypeToken<List<OrderLog>> {
    final OrderMoreObserver observer;

    OrderLogMoreListType(OrderMoreObserver observer) {
        this.observer = observer;
    }
}
