/*
 * Activity that shows a payment page in a WebView and exposes itself to page JavaScript. The
 * page's click loads a URL through a new PayWebView. invoke builds a WeixinPayRequest and sends it
 * to PayDispatcher.a when WeixinChecker.a(Context) returns true. Dialog changes and URL loads are
 * posted with runOnUiThread because JavaScript interface calls do not arrive on the UI thread. As
 * a PayTarget.CloseCallback, b hides the dialog and finishes the activity.
 */
package sdk.pay;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLDecoder;
import java.util.List;

import sdk.pay.a.PayTarget;
import sdk.pay.c.PayDispatcher;
import sdk.pay.c.WeixinLauncher;
import sdk.pay.c.WeixinPayRequest;
import sdk.pay.d.CrashReporter;
import sdk.pay.d.Logger;
import sdk.pay.d.ToastUtil;
import sdk.pay.d.WeixinChecker;
import sdk.pay.easypermissions.EasyPermissions;

public class PayWebViewActivity extends FragmentActivity
        implements PayTarget.CloseCallback, EasyPermissions.PermissionCallbacks
{
    public static void launch(Activity source, String url)
    {
        Intent intent = new Intent(source, PayWebViewActivity.class);
        intent.putExtra("url", url);
        source.startActivity(intent);
    }
    
    private void configureWebSettings(WebSettings settings)
    {
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(
                Build.VERSION.SDK_INT < 19 ? WebSettings.LayoutAlgorithm.SINGLE_COLUMN :
                        WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
    }
    
    private void loadUrlOnUiThread(String url)
    {
        Logger.f("loadUrl ");
        runOnUiThread(new LoadUrlRunnable(this, url));
    }
    
    private void shareToFriendQQ(String cgiUrl, PayTarget.CloseCallback callback)
    {
        Logger.f("shareToFriendQQ url = " + cgiUrl);
        // The URL is decoded once, then shared as plain text to the component named below.
        String url = URLDecoder.decode(cgiUrl);
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tencent.mobileqq",
                "com.tencent.mobileqq.activity.JumpActivity"));
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // If no app provides that component, startActivity throws; the error is shown as a toast
        // and reported, and the finally block still runs the callback.
        try
        {
            startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            ToastUtil.a(this, "QQ can't be found!");
            
            CrashReporter.a().a("PayWebViewActivity shareToFriendQQ Exception e = " + e.getMessage());
        }
        finally
        {
            // From shouldOverrideUrlLoading the callback is this activity, so it closes whether or
            // not sharing started.
            if (callback != null)
            {
                callback.b();
            }
        }
        Logger.f("shareToFriendQQ end");
    }
    
    @Override public void a(int i, List<String> list)
    {
        // The settings dialog appears only when EasyPermissions.a(this, WRITE_EXTERNAL_STORAGE)
        // returns true.
        if (EasyPermissions.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            showStoragePermissionDialog();
        }
    }
    
    /**
     * Close the activity
     */
    @Override public void b()
    {
        dismissProgressDialog();
        finish();
    }
    
    @Override public void b(int i, List<String> list)
    {
        // Only request code 1 dispatches the stored payRequest again; all other codes are ignored.
        switch (i)
        {
            case 1:
                PayDispatcher.a(this, payRequest);
                break;
            
            default:
                break;
        }
    }
    
    /**
     * Called from page JavaScript, so the dialog and the load are both posted to the UI thread.
     */
    @JavascriptInterface public void click(String url)
    {
        Logger.f("click !!!!! ");
        showProgressDialog();
        loadUrlOnUiThread(url);
    }
    
    private void dismissProgressDialog()
    {
        runOnUiThread(new DismissDialogRunnable(this));
    }
    
    @JavascriptInterface public void invoke(String url)
    {
        // One request object is reused across invoke calls, and each new URL is passed to its a.
        if (payRequest == null)
        {
            payRequest = new WeixinPayRequest(url, this);
        }
        else
        {
            payRequest.a(url);
        }
        if (WeixinChecker.a((Context) this))
        {
            showProgressDialog();
            PayDispatcher.a(this, payRequest);
        }
        else
        {
            WeixinChecker.a(this);
        }
        Logger.f("invoke end");
    }
    
    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new ActivityWebViewClient());
        configureWebSettings(webView.getSettings());
        // The same object is registered under two names, so pages using either name reach click
        // and invoke.
        webView.addJavascriptInterface(this, "JHBack");
        webView.addJavascriptInterface(this, "JHMobile");
        
        String url = getIntent().getStringExtra("url");
        Logger.f("onCreate");
        if (!TextUtils.isEmpty(url))
        {
            // URLs with the weixin prefix go straight to invoke and never set a content view; an
            // empty or missing url leaves the activity blank.
            if (url.startsWith("weixin"))
            {
                Logger.f("invoke");
                invoke(url);
            }
            else
            {
                webView.loadUrl(url);
                setContentView(webView);
            }
        }
    }
    
    @Override protected void onDestroy()
    {
        super.onDestroy();
        webView.stopLoading();
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
    }
    
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                     int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.a(requestCode, permissions, grantResults, this);
    }
    
    private void showProgressDialog()
    {
        runOnUiThread(new ShowProgressRunnable(this));
    }
    
    private void showStoragePermissionDialog()
    {
        // Only a positive button is set; it opens app settings through OpenSettingsClickListener.
        new AlertDialog.Builder(this).setTitle("请设置存储权限")
                .setPositiveButton("去设置", new OpenSettingsClickListener(this))
                .show();
    }
    
    /**
     * Set by ShowProgressRunnable on the first show and reused after that.
     */
    protected Dialog progressDialog;
    /**
     * Created by the first invoke and reused by later invokes and by b(int, List).
     */
    WeixinPayRequest payRequest;
    private WebView webView;
    
    private class ActivityWebViewClient extends WebViewClient
    {
        @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
        {
            handler.cancel();
        }
        
        @Override public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            Logger.d("shouldOverrideUrlLoading url = " + url);
            // Links that pass the first test are shared through shareToFriendQQ, which then closes
            // this activity; weixin links go to WeixinLauncher.a. Both return true, so the WebView
            // does not load them.
            if (url.contains("myun.tenpay"))
            {
                shareToFriendQQ(url, PayWebViewActivity.this);
                return true;
            }
            else if (url.startsWith("weixin"))
            {
                WeixinLauncher.a(getApplication().getBaseContext(), url, PayWebViewActivity.this);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
