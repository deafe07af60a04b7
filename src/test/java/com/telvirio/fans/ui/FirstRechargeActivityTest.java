/*
 * Tests the first-recharge offer reached from the Mine tab. The screen is ready once its price
 * reads 9.9. Buying opens the pay menu, and the WeChat row makes the server create one unpaid
 * order. The buyer is whoever is logged in at the moment of the tap, not whoever was logged in
 * when the screen opened.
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

public class FirstRechargeActivityTest extends AppTestBase {

    private FirstRechargeActivity open() throws Exception {
        FirstRechargeActivity screen = (FirstRechargeActivity) fromMine(1, R.id.rl_first_recharge);
        // The price text is filled from the server, so its value marks the offer as loaded.
        waitFor(() -> screen.frPrice.getText().toString().equals("9.9"));
        return screen;
    }

    @Test
    public void theOfferedPackageIsPaidThroughWeChat() throws Exception {
        WeChat.install();
        FirstRechargeActivity screen = open();
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("100金币", "20金币", "3.超值礼包包含：100金币+20金币")));

        int orders = server.rows("orders").size();
        click(screen.findViewById(R.id.tv_btn_buy_now));
        click(weChatRow());
        JsonObject order = orderSentToWeChat(orders);
        assertEquals(4, order.get("buy_type").getAsInt());
        // The package's 100 and 20 coins go into one order of 120.
        assertEquals(120, order.get("goods_count").getAsInt());
        assertEquals(9.9, order.get("goods_price").getAsDouble(), 0.001);
    }

    @Test
    public void refusesWhenLoggedOutAndPaysForWhoeverIsLoggedInNow() throws Exception {
        WeChat.install();
        FirstRechargeActivity screen = open();
        // The user is cleared after the screen opened, so the refusal shows the login check
        // happens at tap time.
        AppHelper.clearUser(context());
        int orders = server.rows("orders").size();
        click(screen.findViewById(R.id.tv_btn_buy_now));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(menuShown());
        // The refused tap added no order, so the same count still locates the order made after
        // login(5).
        assertEquals(orders, server.rows("orders").size());

        login(5);
        click(screen.findViewById(R.id.tv_btn_buy_now));
        click(weChatRow());
        // The order belongs to user 5, who logged in while the screen stayed open.
        assertEquals(5, orderSentToWeChat(orders).get("user_id").getAsInt());
    }
}
