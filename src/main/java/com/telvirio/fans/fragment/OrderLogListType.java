/*
 * Carries List<OrderLog> as a Gson TypeToken, used when parsing a first or refreshed page of
 * orders.
 */
package com.telvirio.fans.fragment;

import com.google.gson.reflect.TypeToken;
import com.telvirio.fans.model.OrderLog;

import java.util.List;

class OrderLogListType extends TypeToken<List<OrderLog>> {
    final OrderResultObserver observer;

    OrderLogListType(OrderResultObserver observer) {
        this.observer = observer;
    }
}
