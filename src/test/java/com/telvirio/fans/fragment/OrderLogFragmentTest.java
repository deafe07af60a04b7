/*
 * Checks the orders tab's two logs. A guest gets no rows in either. For user 1 after twenty
 * purchases, both the order log and the coin log page through the server's rows and recover from a
 * failed load-more and a failed refresh.
 */
package com.telvirio.fans.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.meltalia.store.R;
import com.telvirio.fans.App;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.MainActivity;
import com.telvirio.fans.util.AppHelper;

import org.junit.Test;

public class OrderLogFragmentTest extends AppTestBase {

    /**
     * Reads 0 while the list has no adapter, so an empty log and a list never filled both count as
     * empty.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    @Test
    public void ordersTabPagesBothLogsAndStaysEmptyLoggedOut() throws Exception {
        MainActivity guest = start(MainActivity.class);
        guest.findViewById(R.id.rb_menu_order).performClick();
        guest.findViewById(R.id.rb_fenbi_log).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows(guest.findViewById(R.id.lv_order_log_list)) + rows(guest.findViewById(R.id.lv_fenbi_log_list)));

        login(1);
        for (int i = 0; i < 20; i++) {
            // Twenty orders fill a page, and blockingFirst waits for each purchase before the next
            // one starts.
            App.getService().buyGoods(1, 3, "ks" + i, "link", "", "").blockingFirst();
        }
        MainActivity main = start(MainActivity.class);
        // the start's user refresh tells the bus before the tab loads
        waitFor(() -> AppHelper.getUser(main).getBalance() == 0);
        main.findViewById(R.id.rb_menu_order).performClick();
        ListView orders = main.findViewById(R.id.lv_order_log_list);
        waitFor(() -> rows(orders) == 20);
        assertTrue(texts(orders).toString(), texts(orders).contains("处理中"));
        // The server then holds 21 orders for user 1, so a second page adds one row.
        MoodFragmentTest.failedLoadsEndAndLoadAgain(orders, "user/get_order_log_list", 20, 21);

        main.findViewById(R.id.rb_fenbi_log).performClick();
        ListView coins = main.findViewById(R.id.lv_fenbi_log_list);
        waitFor(() -> rows(coins) == 20);
        assertTrue(texts(coins).toString(), texts(coins).contains("-5"));
        // The coin log holds 22 rows, so its second page adds two.
        MoodFragmentTest.failedLoadsEndAndLoadAgain(coins, "user/get_fenbi_log_list", 20, 22);
    }
}
