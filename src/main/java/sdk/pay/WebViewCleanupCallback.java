/*
 * Close callback that PayWebView hands to PayDispatcher.a; its b turns JavaScript off and clears
 * the view's cache, including disk files.
 */
package sdk.pay;

import sdk.pay.a.PayTarget;

/**
 * 禁用 JavaScript 并清除 webview 的缓存
 */
class WebViewCleanupCallback implements PayTarget.CloseCallback
{
    WebViewCleanupCallback(PayWebView webView)
    {
        this.webView = webView;
    }

    public void b()
    {
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
    }

    final PayWebView webView;
}
