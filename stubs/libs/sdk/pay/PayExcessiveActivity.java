// Stand-in for the bundled H5 pay SDK's PayExcessiveActivity (the SDK's parts that the tree lacks;
// a billing stand-in that answers unpaid): the screen between the app and a payment; b(paid)
// closes it with that answer, and the SDK's listeners only ever answer b(false).
package sdk.pay;

import android.app.Activity;

public class PayExcessiveActivity extends Activity
{
    /**
     * 关闭页面，返回是否已支付
     */
    public void b(boolean paid)
    {
        setResult(paid ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
