/*
 * Writes each line that OkHttp's logging interceptor produces, requests as well as responses, to
 * LogUtils.info with a fixed prefix.
 */
package com.telvirio.fans.api;

import com.telvirio.fans.util.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * http日志输出
 */
class HttpLogger implements HttpLoggingInterceptor.Logger {
    final ApiClient client;

    HttpLogger(ApiClient client) {
        this.client = client;
    }

    @Override
    public void log(String message) {
        LogUtils.info("返回值:" + message);
    }
}
