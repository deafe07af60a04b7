/*
 * Runnable, posted through runOnUiThread, that builds a new PayWebView on each run and passes the
 * stored URL to its loadUrl routing.
 */
package sdk.pay;

/**
 * 在新的 PayWebView 中加载 url
 */
class LoadUrlRunnable implements Runnable
{
    LoadUrlRunnable(PayWebViewActivity activity, String url)
    {
        this.activity = activity;
        this.url = url;
    }
    
    @Override public void run()
    {
        new PayWebView(activity).loadUrl(url);
    }
    
    final PayWebViewActivity activity;
    final String url;
}
