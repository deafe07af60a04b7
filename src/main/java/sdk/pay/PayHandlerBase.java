/*
 * Base for payment handlers. Loading the class loads the native library and creates a static
 * PayConfig and one HTTP client that all subclasses share.
 */
package sdk.pay;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import sdk.pay.b.PayHandler;
import sdk.pay.c.PayConfig;

abstract class PayHandlerBase
        implements PayHandler {

    static {
        System.loadLibrary("pay_native-lib");
    }



    private static OkHttpClient httpClient;
    static PayConfig payConfig;

    PayHandlerBase() {
    }

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Both connecting and reading time out after 30 seconds.
        clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        httpClient = clientBuilder.build();
        payConfig = new PayConfig();
    }

    public abstract void a();

}
