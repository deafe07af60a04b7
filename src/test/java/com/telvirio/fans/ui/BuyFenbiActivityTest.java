/*
 * Drives the paid-service purchase screen end to end: each test opens it from the home tab's
 * category grid, waits for its goods list, picks goods, fills the order inputs and taps buy. Then
 * it checks three places: what the screen shows, the toast, and the rows and balances on the test
 * server. The static helpers are reused by other screen tests. openFromHome must run first,
 * because it returns only once the goods list has items, and choose, type and clickBuy then act on
 * that screen.
 */
package com.telvirio.fans.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meltalia.store.R;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class BuyFenbiActivityTest extends AppTestBase {

    /**
     * Opens the home tab, logs the user in (0: nobody), picks the shortcut (null: the first
     * article) and clicks the category.
     */
    static BuyFenbiActivity openFromHome(int uid, Integer shortcut, String category) throws Exception {
        MainActivity main = start(MainActivity.class);
        ListView grid = main.findViewById(R.id.gv_goods_cate_list);
        // The home grid is filled asynchronously, so the test waits for a category it always
        // expects before logging in or switching tabs.
        waitFor(() -> texts(grid).contains("快手涨粉"));
        if (uid > 0) {
            login(uid);
        }
        // A null shortcut keeps the grid on its first article, which is where the 快手 categories
        // are listed.
        if (shortcut != null) {
            main.findViewById(shortcut).performClick();
        }
        waitFor(() -> texts(grid).contains(category));
        // Each grid item contributes two texts, so halving the category's text index gives the
        // item position; a category whose text sits at index 4 or 5 is item 2.
        grid.performItemClick(null, texts(grid).indexOf(category) / 2, 0);
        BuyFenbiActivity buy = (BuyFenbiActivity) follow(main);
        // Waiting for a non-empty goods list lets callers choose position 0 or 1 straight away.
        waitFor(() -> ((AdapterView<?>) buy.findViewById(R.id.gv_goods_list)).getAdapter().getCount() > 0);
        return buy;
    }

    static String text(BuyFenbiActivity buy, int id) {
        return ((TextView) buy.findViewById(id)).getText().toString();
    }

    static void type(BuyFenbiActivity buy, int id, String value) {
        ((EditText) buy.findViewById(id)).setText(value);
    }

    static void choose(BuyFenbiActivity buy, int position) {
        AdapterView<?> goods = buy.findViewById(R.id.gv_goods_list);
        goods.performItemClick(null, position, 0);
    }

    static void clickBuy(BuyFenbiActivity buy) {
        buy.findViewById(R.id.tv_buy_now).performClick();
        // The condition is already true, so the call only gives waitFor's own processing a turn
        // after the click and does not wait for an outcome.
        waitFor(() -> true);
    }

    @Test
    public void buyingSendsTheOrderAndLowersTheBalance() throws Exception {
        BuyFenbiActivity buy = openFromHome(1, R.id.tv_douyin, "抖音评论");
        // The balance arrives after the screen opens, so it is awaited before any purchase is
        // attempted.
        waitFor(() -> "100".equals(text(buy, R.id.tv_user_balance)));
        assertEquals("抖音评论", text(buy, R.id.page_title));
        assertEquals("作品链接", text(buy, R.id.tv_input_desc_2));
        // This category needs four inputs, so the fourth input box is visible, unlike the 快手涨粉
        // case in pricesAndRefusals.
        assertEquals(View.VISIBLE, buy.findViewById(R.id.ll_input_box_4).getVisibility());
        assertTrue(texts(buy.findViewById(R.id.gv_goods_list)).containsAll(List.of("10条", "8.50金币")));

        choose(buy, 0);
        assertEquals("温馨提示：8.50", text(buy, R.id.tv_buy_tip));
        type(buy, R.id.edt_order_content_1, "dy_001");
        type(buy, R.id.edt_order_content_2, "https://v.example/1");
        type(buy, R.id.edt_order_content_3, "好看");
        type(buy, R.id.edt_order_content_4, "加急");
        clickBuy(buy);
        // The server keeps 91.5 after 100 - 8.50 while the screen shows 92, so the screen and the
        // server are checked separately.
        waitFor(() -> "92".equals(text(buy, R.id.tv_user_balance)));

        assertEquals(91.5, server.user(1).get("balance").getAsDouble(), 0.001);
        List<JsonObject> orders = server.rows("orders");
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals(1, order.get("user_id").getAsInt());
        // The four inputs reach the server joined with " | ", in field order.
        assertEquals("dy_001 | https://v.example/1 | 好看 | 加急", order.get("remark").getAsString());
        assertEquals("购买成功,您的订单即将开工!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedStatusRequestStillShowsTheUserWhoCanBuy() throws Exception {
        // Only the next VIP-status request fails; the balance must still load and the purchase
        // must still go through.
        server.failNext("user/get_user_vip");
        BuyFenbiActivity buy = openFromHome(1, null, "快手涨粉");
        waitFor(() -> "100".equals(text(buy, R.id.tv_user_balance)));
        choose(buy, 0);
        type(buy, R.id.edt_order_content_1, "ks_001");
        clickBuy(buy);
        // The first 快手涨粉 goods costs 10, so 100 drops to 90.
        waitFor(() -> "90".equals(text(buy, R.id.tv_user_balance)));
    }

    @Test
    public void pricesAndRefusals() throws Exception {
        // per-unit price: ceil(price / count) of the first goods, 10 / 100 -> 1; a choice shows its price
        int orders = server.rows("orders").size();
        BuyFenbiActivity out = openFromHome(0, null, "快手涨粉");
        // Logged out, the per-unit hint still comes from the first goods, and the second goods
        // then costs 90.00.
        assertEquals("1", text(out, R.id.tv_only_count_fenbi));
        assertEquals(View.GONE, out.findViewById(R.id.ll_input_box_2).getVisibility());
        choose(out, 1);
        assertEquals("温馨提示：90.00", text(out, R.id.tv_buy_tip));
        type(out, R.id.edt_order_content_1, "ks_001");
        clickBuy(out);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // user 3 holds 3 coins; 快手点赞 costs 5 and needs input 2
        BuyFenbiActivity buy = openFromHome(3, null, "快手点赞");
        // The refusals are checked in the order the screen tests them: no choice, then missing
        // inputs, then too few coins.
        waitFor(() -> "3".equals(text(buy, R.id.tv_user_balance)));
        clickBuy(buy);
        assertEquals("请选择您需要购买的次数", ShadowToast.getTextOfLatestToast());
        choose(buy, 0);
        clickBuy(buy);
        assertEquals("请按要求填写您的信息", ShadowToast.getTextOfLatestToast());
        type(buy, R.id.edt_order_content_1, "ks_003");
        // Resetting first makes the same message prove that this click produced a new toast,
        // instead of the earlier one still being read.
        ShadowToast.reset();
        clickBuy(buy);
        assertEquals("请按要求填写您的信息", ShadowToast.getTextOfLatestToast());
        type(buy, R.id.edt_order_content_2, "https://v.example/3");
        clickBuy(buy);
        assertEquals("您的金币不足,请先购买金币!", ShadowToast.getTextOfLatestToast());
        // the loading dialog shows only while an order is sent
        assertNull(ShadowDialog.getLatestDialog());
        // No refused attempt may add an order or touch user 3's three coins.
        assertEquals(orders, server.rows("orders").size());
        assertEquals(3, server.user(3).get("balance").getAsDouble(), 0.001);
    }
}
