/*
 * Plays the WeChat app for the opensdk in tests. install registers a package whose signature and
 * pay-entry meta-data match what the SDK expects. sent takes the next request the app started
 * toward that package. answer builds the intent WeChat would send back to an entry screen. Call
 * install before the app sends any request.
 */
package com.meltalia.store.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The WeChat app as the opensdk sees it: installed with its own signature and pay entry, the
 * requests the SDK sends it, and its answers built the way the SDK's handleIntent reads them.
 */
public final class WeChat {
    private static final String PACKAGE = "com.tencent.mm";

    /** Installs WeChat so that the SDK's signature check passes and pay requests have an entry. */
    public static void install() throws Exception {
        // The expected signature is read from the SDK class itself, and setAccessible lets the
        // read work whatever the field's access.
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        // get(null) works because the field is static; the string is passed on unread.
        info.signatures = new Signature[]{new Signature((String) sig.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.metaData = new Bundle();
        // The meta-data names a pay entry class inside WeChat's package, so pay requests have an
        // activity to go to.
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", PACKAGE + ".plugin.base.stub.WXPayEntryActivity");
        shadowOf(context().getPackageManager()).installPackage(info);
    }

    /** The extras of the next request the app handed to WeChat. */
    public static Bundle sent() {
        // getNextStartedActivity takes the oldest started intent and removes it, so each call uses
        // up one request; with none left, getComponent throws.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PACKAGE, next.getComponent().getPackageName());
        return next.getExtras();
    }

    /** WeChat's answer to the app's entry screen, as WeChat sends it. */
    public static Intent answer(Class<?> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        // toBundle writes the response's fields in the form handleIntent reads back.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // _mmessage_checksum comes from a.a fed the same content, SDK version 1 and package as the
        // extras here; change any of them and change that call with it.
        return new Intent(context(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", PACKAGE)
                .putExtra("_mmessage_checksum", a.a(content, 1, PACKAGE));
    }

    /**
     * Uses the running Robolectric application, so it only works inside a Robolectric test.
     */
    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
