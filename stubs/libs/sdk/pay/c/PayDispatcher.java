// Stand-in for the bundled H5 pay SDK's PayDispatcher (the SDK's parts that the tree lacks; a
// billing stand-in that answers unpaid): WeChat links go to WeixinLauncher; any other pay link
// (Alipay, QQ wallet, ...) is answered unpaid. Either way the callback is told when it is done.
package sdk.pay.c;

import sdk.pay.a.PayTarget;
import sdk.pay.d.Logger;
import sdk.pay.d.ToastUtil;

public final class PayDispatcher
{
    public static void a(PayTarget.CloseCallback callback, H5PayRequest request)
    {
        Logger.f("dispatch url = " + request.url);
        if (request.url.startsWith("weixin"))
        {
            WeixinLauncher.a(request.context, request.url, callback);
            return;
        }
        ToastUtil.a(request.context, "未支付");
        callback.b();
    }
}
