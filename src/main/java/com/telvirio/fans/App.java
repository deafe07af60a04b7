/*
 * Keeps one ApiService for the whole app, so every screen's requests start from App.getService().
 */
package com.telvirio.fans;

import android.app.Application;

import com.telvirio.fans.api.ApiClient;
import com.telvirio.fans.api.ApiService;

/**
 * The application. Its one service is made on first use from ApiClient's Retrofit and then shared.
 */
public class App extends Application {
    private static ApiService service;

    public static ApiService getService() {
        // There is no locking here; the callers shown reach this on the main thread while building
        // each request.
        if (service == null) {
            service = ApiClient.getInstance().getRetrofit().create(ApiService.class);
        }
        return service;
    }
}
