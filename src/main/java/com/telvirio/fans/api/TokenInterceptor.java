/*
 * Adds a fixed _token_ header to every request made through ApiClient before passing it on down
 * the chain.
 */
package com.telvirio.fans.api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * 请求token拦截器
 */
class TokenInterceptor implements Interceptor {
    final ApiClient client;

    TokenInterceptor(ApiClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // addHeader appends rather than replaces, so a request that already carries _token_ will
        // send it twice.
        builder.addHeader("_token_", "__TOKEN__");
        return chain.proceed(builder.build());
    }
}
