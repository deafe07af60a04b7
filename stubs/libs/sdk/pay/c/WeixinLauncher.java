// Stand-in for the bundled H5 pay SDK's WeixinLauncher (the SDK's parts that the tree lacks; a
// billing stand-in that answers unpaid): without WeChat it asks to install it and leaves the page
// open; with WeChat it hands the link to WeChat and tells the callback it is done. Nothing is ever
// reported paid.
package sdk.pay.c;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import sdk.pay.a.PayTarget;
import sdk.pay.d.ToastUtil;
import sdk.pay.d.WeixinChecker;

public final class WeixinLauncher
{
    public static void a(Context context, String url, PayTarget.CloseCallback callback)
    {
        if (!WeixinChecker.a(context))
        {
            ToastUtil.a(context, WeixinChecker.INSTALL_TIP);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        callback.b();
    }
}
