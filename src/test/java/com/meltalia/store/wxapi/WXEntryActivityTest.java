/*
 * Tests WeChat's answers against BackendServer. Each case builds a response, starts an entry
 * screen with the intent from WeChat.answer, and waits until the screen finishes itself. It then
 * checks the latest toast, the server's balance, the saved user and MessageBus listeners.
 */
package com.meltalia.store.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.stats.MessageListener;
import com.telvirio.fans.util.AppHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class WXEntryActivityTest extends AppTestBase {

    /**
     * Every answer screen is expected to finish on its own; if one stays open, waitFor fails after
     * ten seconds.
     */
    private static <T extends android.app.Activity> T answer(Class<T> entry, BaseResp resp) {
        T screen = start(entry, WeChat.answer(entry, resp));
        waitFor(screen::isFinishing);
        return screen;
    }

    @Test
    public void shareAnswersEarnTheRewardUpToTheServersDailyLimit() throws Exception {
        // Only a response whose transaction is share_session is used; this test does not try
        // others.
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.transaction = "share_session";
        answer(WXEntryActivity.class, shared);
        // resetServer cleared the saved user, so this first share earns nothing and only the
        // login-needed toast shows.
        assertEquals("您未登录,无法获得奖励,记得登录后分享哟!", ShadowToast.getTextOfLatestToast());

        // Logging in saves the server's seed user; each of the three shares then shows the reward
        // toast.
        login(1);
        for (int i = 1; i <= 3; i++) {
            answer(WXEntryActivity.class, shared);
            assertEquals("分享成功,获得10金币", ShadowToast.getTextOfLatestToast());
        }
        // 130 less 3 shares of 10 gives a seed balance of 100; both the server and the saved copy
        // must show 130, so the screen also saves the refreshed user.
        assertEquals(130, server.user(1).get("balance").getAsInt());
        assertEquals(Double.valueOf(130), AppHelper.getUser(context()).getBalance());

        // The fourth share of the day is refused, and the balance check below shows nothing was
        // added.
        answer(WXEntryActivity.class, shared);
        assertEquals("今日分享奖励已达上限(3次),明天再来吧!", ShadowToast.getTextOfLatestToast());
        assertEquals(130, server.user(1).get("balance").getAsInt());
    }

    @Test
    public void payAnswersTellTheBusAndRefreshTheUser() throws Exception {
        List<String> heard = new ArrayList<>();
        // The listener records every dispatch whatever its arguments; MessageBus is a singleton,
        // so the finally block removes it to keep it out of later tests.
        MessageListener listener = (event, msg) -> heard.add("bus");
        MessageBus.getInstance().addListener(listener);
        try {
            PayResp paid = new PayResp();
            // A PayResp sent to WXEntryActivity still tells the bus once.
            answer(WXEntryActivity.class, paid);
            assertEquals(1, heard.size());

            // The user saved here has balance 0, so the 100 asserted after the pay answer shows
            // the pay screen replaced it with the server's user.
            JsonObject stale = server.user(1);
            stale.addProperty("balance", 0);
            AppHelper.saveUserFromJson(context(), new JSONObject(stale.toString()));
            // A successful pay answer gives the purchase toast, refreshes the user and tells the
            // bus a second time.
            answer(WXPayEntryActivity.class, paid);
            assertEquals("购买成功!", ShadowToast.getTextOfLatestToast());
            assertEquals(Double.valueOf(100), AppHelper.getUser(context()).getBalance());
            assertEquals(2, heard.size());

            PayResp cancelled = new PayResp();
            // A cancelled pay still closes the screen, but the count stays 2, so only success
            // tells the bus.
            cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            WXPayEntryActivity closed = answer(WXPayEntryActivity.class, cancelled);
            assertTrue(closed.isFinishing());
            assertEquals(2, heard.size());
        } finally {
            MessageBus.getInstance().removeListener(listener);
        }
    }
}
