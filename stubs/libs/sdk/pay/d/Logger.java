// Stand-in for the bundled H5 pay SDK's Logger (the SDK's parts that the tree lacks): writes the
// SDK's messages to the Android log.
package sdk.pay.d;

import android.util.Log;

public final class Logger
{
    private static final String TAG = "PaySdk";
    
    /**
     * 错误
     */
    public static void a(String msg)
    {
        Log.e(TAG, msg);
    }
    
    /**
     * 调试
     */
    public static void d(String msg)
    {
        Log.d(TAG, msg);
    }
    
    /**
     * 流程
     */
    public static void f(String msg)
    {
        Log.i(TAG, msg);
    }
}
