package sdk.pay;

import e.F;

import java.util.concurrent.TimeUnit;

import sdk.pay.b.PayHandler;
import sdk.pay.c.PayConfig;

abstract class PayHandlerBase
        implements PayHandler {

    static {
        System.loadLibrary("pay_native-lib");
    }



    private static F httpClient;
    static PayConfig payConfig;

    PayHandlerBase() {
    }

    static {
        F.a_2 clientBuilder = new F.a_2();
        clientBuilder.a(30, TimeUnit.SECONDS);
        clientBuilder.b(30, TimeUnit.SECONDS);
        httpClient = clientBuilder.a();
        payConfig = new PayConfig();
    }

    public abstract void a();

}
