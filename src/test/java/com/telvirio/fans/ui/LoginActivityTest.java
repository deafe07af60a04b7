/*
 * Tests both login routes of the login screen, which is opened from the Mine avatar while logged
 * out. The WeChat route sends an auth request and then answers it through the WeChat entry
 * activity. The QQ route feeds a login result back to the screen. In both cases the user and VIP
 * level saved locally are checked against the server's user, and the login screen must be
 * finishing.
 */
package com.telvirio.fans.ui;

import static com.telvirio.fans.ui.RechargeFenbiActivityTest.click;
import static com.telvirio.fans.ui.RechargeFenbiActivityTest.fromMine;
import static com.telvirio.fans.ui.RechargeFenbiActivityTest.mineRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.meltalia.store.R;
import com.meltalia.store.wxapi.WXEntryActivity;
import com.meltalia.store.wxapi.WeChat;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.model.User;
import com.telvirio.fans.util.AppHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class LoginActivityTest extends AppTestBase {

    /**
     * Reads the locally saved user, so it passes only after the login flow has written it.
     */
    private static void assertSaved(int id, int vip) {
        User user = AppHelper.getUser(context());
        assertEquals(Integer.valueOf(id), user.getId());
        assertEquals(Integer.valueOf(vip), user.getVip());
    }

    @Test
    public void weChatLoginSavesTheUserOfTheCode() throws Exception {
        WeChat.install();
        LoginActivity login = (LoginActivity) fromMine(0, R.id.iv_user_avatar);
        click(login.findViewById(R.id.ll_login_by_wx));
        // The state carried by the sent request is echoed in the answer, as a real auth round-trip
        // would.
        SendAuth.Req req = new SendAuth.Req(WeChat.sent());
        assertEquals("wechat_login_fans", req.state);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wang";
        resp.state = req.state;
        WXEntryActivity entry = start(WXEntryActivity.class, WeChat.answer(WXEntryActivity.class, resp));
        waitFor(entry::isFinishing);
        // The test server maps this code to user 2 at VIP level 2.
        assertSaved(2, 2);
        assertTrue(login.isFinishing());
    }

    @Test
    public void qqLoginSendsItsAnswerToTheServer() throws Exception {
        // The screen is built by hand from the started intent, so that it can later be paused,
        // stopped and destroyed on purpose.
        Intent open = shadowOf(mineRow(0, R.id.iv_user_avatar)).getNextStartedActivity();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, open).setup();
        LoginActivity login = screen.get();
        click(login.findViewById(R.id.ll_login_by_qq));
        // The QQ step runs as an activity-for-result; its recorded intent is what the answer must
        // reply to.
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        Intent answer = new Intent().putExtra("key_response",
                "{\"ret\":0,\"openid\":\"qq_openid_demo\",\"access_token\":\"token1\",\"expires_in\":\"7776000\"}");
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        // Polls for up to 500 × 20 ms, about ten seconds, until the screen's handler has queued
        // message 0.
        for (int i = 0; i < 500 && !login.mHandler.hasMessages(0); i++) {
            Thread.sleep(20);
        }
        // Android closes a finishing screen before a slow server answers the VIP request.
        synchronized (server) {
            // Idling and tearing down happen while this thread holds the server object's monitor,
            // so server code that synchronizes on that object waits until the screen is gone.
            shadowOf(Looper.getMainLooper()).idle();
            if (login.isFinishing()) {
                screen.pause().stop().destroy();
            }
        }
        // The VIP level is written after the screen is destroyed, so the test waits for it instead
        // of asserting at once.
        waitFor(() -> AppHelper.getUser(context()).getVip() == 1);
        assertSaved(4, 1);
        assertTrue(login.isFinishing());
    }
}
