/*
 * Tests the coin recharge screen and holds helpers that the VIP, first-recharge and login tests
 * share. fromMine and mineRow start MainActivity, log in, tap a Mine-tab row and wait for the
 * screen that row asks for. click taps and then runs the main looper. weChatRow and menuShown read
 * the latest dialog, which is the pay menu. orderSentToWeChat confirms that exactly one unpaid
 * order was made and that its prepay id reached WeChat. The tests cover package and typed-amount
 * prices, the VIP discount and each refusal.
 */
package com.telvirio.fans.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.meltalia.store.R;
import com.meltalia.store.wxapi.WeChat;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.MainActivity;
import com.telvirio.fans.fragment.MineFragment;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.util.AppHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class RechargeFenbiActivityTest extends AppTestBase {

    /** Logs in (0: nobody) once MainActivity runs, clicks a row of the Mine tab and opens the screen it asks for. */
    static Activity fromMine(int uid, int row) throws Exception {
        // follow opens the screen that mineRow's tap asked for.
        return follow(mineRow(uid, row));
    }

    /** MainActivity once a row of its Mine tab asked for a screen. */
    static MainActivity mineRow(int uid, int row) throws Exception {
        MainActivity main = start(MainActivity.class);
        if (uid > 0) {
            login(uid);
        }
        main.findViewById(R.id.rb_menu_mine).performClick();
        // Running the looper attaches the Mine fragment, so its view exists before the row is
        // searched for.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                click(f.getView().findViewById(row));
            }
        }
        // Returning only after a start is pending lets follow pick up that screen.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return main;
    }

    /** A tap; the debounced handlers take the next one only after the main looper ran. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The WeChat row of the pay menu that is showing. */
    static View weChatRow() {
        // Needs a dialog to be showing, and assumes the latest dialog is the pay menu.
        return ShadowDialog.getLatestDialog().findViewById(R.id.rl_pay_wechat);
    }

    /** Waits for the server's new order, checks it stays unpaid and that WeChat got its prepay id. */
    static JsonObject orderSentToWeChat(int orders) {
        // The WeChat hand-off is started from the application, so that start marks when the order
        // was sent.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(orders + 1, server.rows("orders").size());
        // Exactly one order was added, so it sits at the old count; with 5 orders before, it is
        // row 5 of 6.
        JsonObject order = server.rows("orders").get(orders);
        assertEquals(0, order.get("order_status").getAsInt());
        PayReq req = new PayReq();
        req.fromBundle(WeChat.sent());
        // The prepay id WeChat receives is "wx" followed by the order's number.
        assertEquals("wx" + order.get("order_sn").getAsString(), req.prepayId);
        assertEquals("Sign=WXPay", req.packageValue);
        return order;
    }

    static boolean menuShown() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // False when no dialog was ever shown, as well as when the menu is closed.
        return latest != null && latest.isShowing();
    }

    private RechargeFenbiActivity open(int uid) throws Exception {
        RechargeFenbiActivity screen = (RechargeFenbiActivity) fromMine(uid, R.id.rl_buy_fenbi);
        // The screen is ready only with its four packages and the marquee text, which loads
        // separately.
        waitFor(() -> screen.gridView.getAdapter().getCount() == 4 && screen.marqueeTextView.length() > 0);
        return screen;
    }

    private static String price(RechargeFenbiActivity screen) {
        return screen.orderPrice.getText().toString();
    }

    @Test
    public void buyingAPackageHandsWeChatTheServersPayRequest() throws Exception {
        WeChat.install();
        RechargeFenbiActivity screen = open(1);
        List<String> shown = texts(screen.getWindow().getDecorView());
        // Loading shows the user's name and balance and the 300-coin package at 30.00元.
        assertTrue(shown.toString(), shown.containsAll(List.of("测试用户", "100", "300金币", "30.00元")));
        assertTrue(screen.marqueeTextView.getText().toString().startsWith("新人福利"));

        screen.gridView.performItemClick(null, 1, 0);
        assertEquals("30.00元", price(screen));
        int orders = server.rows("orders").size();
        click(screen.findViewById(R.id.tv_buy_now));
        click(weChatRow());
        JsonObject order = orderSentToWeChat(orders);
        assertEquals(2, order.get("buy_type").getAsInt());
        assertEquals(300, order.get("goods_count").getAsInt());
        assertEquals(30.0, order.get("goods_price").getAsDouble(), 0.001);
        // The order stays unpaid, so the balance is still 100.
        assertEquals(100, server.user(1).get("balance").getAsInt());
    }

    @Test
    public void pricesOfPackagesAndTypedAmountsWithTheVipDiscount() throws Exception {
        RechargeFenbiActivity plain = open(1);
        plain.inpOrderPrice.setText("25");
        // A typed 25 shows 2.00元 without a VIP level.
        assertEquals("2.00元", price(plain));
        plain.finish();

        // Clearing the first login before saving VIP 2 means the second screen opens as user 2
        // with the discount.
        AppHelper.clearUser(context());
        AppHelper.saveVip(context(), 2);
        RechargeFenbiActivity vip = open(2);
        vip.gridView.performItemClick(null, 0, 0);
        assertEquals("8.00元", price(vip));
        vip.inpOrderPrice.setText("250");
        // Under VIP 2, the first package shows 8.00元 and a typed 250 shows 20.00元.
        assertEquals("20.00元", price(vip));
    }

    @Test
    public void refusesNoChoiceAZeroAmountAndOtherPayRows() throws Exception {
        WeChat.install();
        RechargeFenbiActivity screen = open(1);
        int orders = server.rows("orders").size();

        click(screen.findViewById(R.id.tv_buy_now));
        // With no package and no amount, nothing is chosen, so the pay menu never opens.
        assertEquals("请选择需要购买的数量", ShadowToast.getTextOfLatestToast());
        assertFalse(menuShown());

        screen.inpOrderPrice.setText("0");
        click(screen.findViewById(R.id.tv_buy_now));
        assertEquals("输入购买的金额必须大于0元", ShadowToast.getTextOfLatestToast());
        assertFalse(menuShown());

        // no whole number: the shown price stays and buying is refused
        screen.inpOrderPrice.setText("20");
        screen.inpOrderPrice.setText("12.5");
        // 12.5 is not a whole number, so the price computed for 20 stays on screen, yet the
        // purchase counts as a zero amount.
        assertEquals("2.00元", price(screen));
        click(screen.findViewById(R.id.tv_buy_now));
        assertEquals("输入购买的金额必须大于0元", ShadowToast.getTextOfLatestToast());
        assertFalse(menuShown());

        screen.inpOrderPrice.setText("50");
        click(screen.findViewById(R.id.tv_buy_now));
        View otherRow = weChatRow();
        // A tag other than WeChat's makes this row act as another pay method.
        otherRow.setTag("1");
        click(otherRow);
        assertEquals("暂不支持该支付方式!", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertEquals(orders, server.rows("orders").size());
        // The unsupported method neither creates an order nor starts WeChat.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // logged out on the screen, as the logout's bus message leaves it
        AppHelper.clearUser(context());
        // Dispatching the bus message that a logout sends makes the open screen drop its user
        // without being reopened.
        MessageBus.getInstance().dispatch(null, null);
        screen.gridView.performItemClick(null, 1, 0);
        click(screen.findViewById(R.id.tv_buy_now));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(menuShown());
    }
}
