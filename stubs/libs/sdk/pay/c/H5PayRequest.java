// Stand-in for the bundled H5 pay SDK's H5PayRequest (the SDK's parts that the tree lacks): the
// pay link to hand over and the context it came from.
package sdk.pay.c;

import android.content.Context;

public class H5PayRequest
{
    public H5PayRequest(String url, Context context)
    {
        this.url = url;
        this.context = context;
    }
    
    /**
     * 换成新的支付链接
     */
    public void a(String url)
    {
        this.url = url;
    }
    
    String url;
    final Context context;
}
