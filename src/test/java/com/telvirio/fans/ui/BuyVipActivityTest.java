/*
 * Tests the VIP plan screen opened from the Mine tab, using the helpers shared from
 * RechargeFenbiActivityTest. Choosing a plan opens the pay menu, and the WeChat row creates an
 * unpaid order on the server. Logged-out users are sent to login, and a plan below the user's
 * level is refused.
 */
package com.telvirio.fans.ui;

import static com.telvirio.fans.ui.RechargeFenbiActivityTest.click;
import static com.telvirio.fans.ui.RechargeFenbiActivityTest.fromMine;
import static com.telvirio.fans.ui.RechargeFenbiActivityTest.menuShown;
import static com.telvirio.fans.ui.RechargeFenbiActivityTest.orderSentToWeChat;
import static com.telvirio.fans.ui.RechargeFenbiActivityTest.weChatRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.meltalia.store.R;
import com.meltalia.store.wxapi.WeChat;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.util.AppHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class BuyVipActivityTest extends AppTestBase {

    private BuyVipActivity open(int uid) throws Exception {
        BuyVipActivity screen = (BuyVipActivity) fromMine(uid, R.id.rl_buy_vip);
        // The screen is ready only when all three plans are listed.
        waitFor(() -> screen.listView.getAdapter().getCount() == 3);
        return screen;
    }

    @Test
    public void aPlanOrdersThroughWeChat() throws Exception {
        // WeChat is installed before the screen opens so that the WeChat row hands the order off
        // instead of failing.
        WeChat.install();
        BuyVipActivity screen = open(1);
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("测试用户", "您还不是VIP", "1个月", "49.90元")));

        int orders = server.rows("orders").size();
        screen.listView.performItemClick(null, 1, 0);
        click(weChatRow());
        JsonObject order = orderSentToWeChat(orders);
        assertEquals(3, order.get("buy_type").getAsInt());
        assertEquals(49.9, order.get("goods_price").getAsDouble(), 0.001);
        // The order stays unpaid, so the user's VIP level on the server remains 0.
        assertEquals(0, server.user(1).get("vip_level").getAsInt());
    }

    @Test
    public void refusesLoggedOutAndAPlanBelowTheUsersLevel() throws Exception {
        // Logged out, the Mine row opens the login screen instead of the plan list.
        assertTrue(fromMine(0, R.id.rl_buy_vip) instanceof LoginActivity);

        // The level is saved locally before opening, and the header is expected to end with VIP2.
        AppHelper.saveVip(context(), 2);
        BuyVipActivity screen = open(2);
        assertTrue(texts(screen.userVip).get(0), texts(screen.userVip).get(0).endsWith("VIP2"));
        int orders = server.rows("orders").size();
        screen.listView.performItemClick(null, 0, 0);
        assertEquals("不能开通比当前级别更低的VIP", ShadowToast.getTextOfLatestToast());
        assertFalse(menuShown());
        // Gives waitFor a turn so that any order the tap might send would reach the server before
        // the count is compared.
        waitFor(() -> true);
        assertEquals(orders, server.rows("orders").size());
    }
}
