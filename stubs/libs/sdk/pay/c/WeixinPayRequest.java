// Stand-in for the bundled H5 pay SDK's WeixinPayRequest (the SDK's parts that the tree lacks): a
// pay request whose link is for WeChat.
package sdk.pay.c;

import android.content.Context;

public class WeixinPayRequest extends H5PayRequest
{
    public WeixinPayRequest(String url, Context context)
    {
        super(url, context);
    }
}
