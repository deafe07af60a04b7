/*
 * Uses TopActivity to test the base screen. getResponseBody returns a reply's data as a map when
 * its status is 0, and otherwise toasts and returns null. Started with no active network, a screen
 * toasts the network message, sets no listener on its back button and adds no fragments.
 */
package com.telvirio.fans.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.meltalia.store.R;
import com.telvirio.fans.App;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.ui.TopActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class BaseActivityTest extends AppTestBase {

    @Test
    public void responseBodyIsDataForStatusZeroElseToastAndNull() {
        TopActivity top = start(TopActivity.class);
        ReqModel ok = App.getService().getUserInfo(1).blockingFirst();
        assertEquals("测试用户", ((Map<?, ?>) top.getResponseBody(ok)).get("username"));
        // A good reply must not toast at all, so the latest toast is checked to be null.
        assertNull(ShadowToast.getTextOfLatestToast());

        // The VIP answer's status is the level; for user 2 it is 2 and its data is the plan.
        ReqModel refused = App.getService().getUserVip(2).blockingFirst();
        assertNull(top.getResponseBody(refused));
        assertEquals("VIP2", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkTheScreenToastsAndSkipsBindingAndInitView() {
        TopActivity online = start(TopActivity.class);
        // The back button's listener, set during a normal start, marks the binding step that the
        // offline start skips.
        assertTrue(online.findViewById(R.id.btn_left).hasOnClickListeners());

        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network as the active one is what the screen must treat as offline.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        TopActivity offline = start(TopActivity.class);
        assertEquals("当前网络不可用,请检查您的网络连接是否已打开!", ShadowToast.getTextOfLatestToast());
        assertFalse(offline.findViewById(R.id.btn_left).hasOnClickListeners());
        assertTrue(offline.getFragmentManager().getFragments().isEmpty());
    }
}
