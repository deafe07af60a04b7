/*
 * Holds the one Retrofit instance the app uses for API calls. The first getRetrofit call builds an
 * OkHttp client with a body-level logging interceptor and then the token interceptor, and attaches
 * Gson conversion and RxJava2 call adapters. Later calls return the cached instance.
 */
package com.telvirio.fans.api;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private OkHttpClient.Builder okHttpBuilder;
    private Retrofit retrofit;

    private ApiClient() {
    }

    /**
     * The holder class is loaded on first use, so INSTANCE is created lazily, and JVM class
     * initialisation creates it only once.
     */
    public static ApiClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private Interceptor createTokenInterceptor() {
        return new TokenInterceptor(this);
    }

    private void initHttpClient() {
        if (okHttpBuilder == null) {
            okHttpBuilder = new OkHttpClient.Builder();
        }

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger(this));
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Interceptors run in the order they are added. The logger therefore sees each request
        // before TokenInterceptor adds its header, so the logged request lacks _token_.
        okHttpBuilder.addInterceptor(loggingInterceptor);
        okHttpBuilder.addInterceptor(createTokenInterceptor());
    }

    public Retrofit getRetrofit() {
        if (retrofit == null) {
            // 仅在首次创建时配置拦截器，避免重复添加
            initHttpClient();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // The base URL comes from the api.base system property, with a built-in default.
            // Retrofit rejects a base URL that does not end in "/", and the relative paths in
            // ApiService are appended under it.
            retrofitBuilder.baseUrl(System.getProperty("api.base", "http://api.example/api/"));// 请求根路径
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.client(okHttpBuilder.build());
            retrofit = retrofitBuilder.build();
        }
        return retrofit;
    }

    private static class SingletonHolder {
        private static final ApiClient INSTANCE = new ApiClient();
    }
}
