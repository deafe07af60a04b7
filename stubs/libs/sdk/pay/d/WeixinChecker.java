// Stand-in for the bundled H5 pay SDK's WeixinChecker (the SDK's parts that the tree lacks): tells
// whether WeChat (com.tencent.mm) is installed, and asks to install it.
package sdk.pay.d;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public final class WeixinChecker
{
    public static final String INSTALL_TIP = "请先安装微信";
    
    /**
     * 是否已安装微信
     */
    public static boolean a(Context context)
    {
        try
        {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }
    
    /**
     * 提示安装微信
     */
    public static void a(Activity activity)
    {
        ToastUtil.a(activity, INSTALL_TIP);
    }
}
