// Stand-in for the bundled H5 pay SDK's ToastUtil (the SDK's parts that the tree lacks): shows a
// short toast.
package sdk.pay.d;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil
{
    public static void a(Context context, String msg)
    {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
