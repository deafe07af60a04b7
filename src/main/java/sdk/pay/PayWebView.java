/*
 * WebView that routes URLs: payment-app schemes, and links that carry a scheme= parameter, go into
 * one reused H5PayRequest, which is passed with a cleanup callback to PayDispatcher.a, while other
 * pages load normally. loadUrl swaps the WebViewClient on each call, so in-page navigation is
 * routed only after an ordinary load. Both clients cancel on SSL errors.
 */
package sdk.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLDecoder;

import sdk.pay.a.PayTarget;
import sdk.pay.c.H5PayRequest;
import sdk.pay.c.PayDispatcher;
import sdk.pay.d.Logger;

/**
 * 加载支付页面的 WebView，支付类链接交给 PayDispatcher 处理
 */
final class PayWebView extends WebView {
    private UrlRoutingWebViewClient defaultClient;
    private SslWebViewClient sslClient;
    /**
     * Null until the first loadUrl. That is also the only place the routing client is installed,
     * so its callbacks always find this set.
     */
    private H5PayRequest payRequest;
    private PayTarget.CloseCallback payCallback;

    public PayWebView(Activity activity) {
        super(activity);
        configureSettings();
        setupCallback();
    }

    private void setupCallback() {
        payCallback = new WebViewCleanupCallback(this);
    }

    private boolean isPayScheme(String url) {
        return url.startsWith("alipays://") ||
                url.contains("alipayqr") || url
                .startsWith("intent://") || url
                .startsWith("weixin://") || url
                .startsWith("mqqapi://");
    }

    @SuppressLint("JavascriptInterface")
    private void configureSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setSupportZoom(false);
        settings.setBlockNetworkImage(true);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Images start out blocked and, below API level 19, are not loaded automatically;
        // shouldOverrideUrlLoading lifts both on the first navigation.
        if (Build.VERSION.SDK_INT >= 19) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkLoads(false);
        defaultClient = new UrlRoutingWebViewClient();
        sslClient = new SslWebViewClient();
    }

    // 支付类链接交给 PayDispatcher，其余链接正常加载
    @Override
    public void loadUrl(String url) {
        // Turned back on at each call because WebViewCleanupCallback switches JavaScript off after
        // a dispatch.
        getSettings().setJavaScriptEnabled(true);
        boolean isPayScheme = isPayScheme(url);
        if (payRequest == null) {
            payRequest = new H5PayRequest(url, getContext());
        } else {
            payRequest.a(url);
        }
        // Pay-scheme URLs are never loaded in the view itself; they are handed to PayDispatcher.a
        // instead.
        if (isPayScheme) {
            setWebViewClient(sslClient);
            PayDispatcher.a(payCallback, payRequest);
        } else {
            setWebViewClient(defaultClient);
            super.loadUrl(url);
        }
    }

    private class SslWebViewClient
            extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.a("onReceivedSslError SslError = " + error.getUrl());
            handler.cancel();
        }
    }

    private class UrlRoutingWebViewClient
            extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.a("onReceivedSslError SslError = " + error.getUrl());
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.getSettings().setBlockNetworkImage(false);
            if (!view.getSettings().getLoadsImagesAutomatically()) {
                Logger.f("setLoadsImagesAutomatically");
                view.getSettings().setLoadsImagesAutomatically(true);
            }
            if (isPayScheme(url)) {
                payRequest.a(url);
            } else {
                Logger.d("shouldOverrideUrlLoading url = " + url);
                // Returning false lets the WebView load ordinary links itself.
                if (!url.contains("scheme=")) {
                    return false;
                }
                String shortUrl = URLDecoder.decode(url.substring(url.indexOf("scheme=") + 7));
                Logger.f("shortUrl = " + shortUrl);
                payRequest.a(shortUrl);
            }
            // Returning true stops the WebView from loading the URL, which has gone to
            // PayDispatcher.a instead.
            PayDispatcher.a(payCallback, payRequest);
            return true;
        }
    }

}
