/*
 * Pages three lists of the main screen to their ends with user 1 logged in: moods hold 22 rows,
 * orders 1 and the coin log 2. Each list's next offset then passes the server's total. Whether a
 * page was asked for is read from the request lines logged under the keygn tag, and the list's
 * swipe parent must report that it is no longer loading.
 */
package com.telvirio.fans.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.meltalia.store.R;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Load more asks for the next page only while its offset is within the server's total; past it, no
 * request is sent and the load ends, so a later scroll may load again.
 */
public class LoadMoreBoundsTest extends AppTestBase {

    /**
     * True when any line logged under that tag starts with the GET marker and contains the path,
     * so it covers every such request logged in the test so far.
     */
    static boolean requested(String path) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("keygn")) {
            if (item.msg.startsWith("返回值:--> GET") && item.msg.contains(path)) {
                return true;
            }
        }
        return false;
    }

    /** Scrolls to the end past the total and checks that nothing was asked and loading ended. */
    private static void assertStopsAt(ListView list, int rows, String nextPage) {
        MoodFragmentTest.scrollToEnd(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rows, list.getAdapter().getCount());
        assertFalse(nextPage, requested(nextPage));
        assertFalse(ReflectionHelpers.<Boolean>getField(list.getParent(), "isLoading"));
    }

    @Test
    public void loadMoreStopsPastTheTotal() throws Exception {
        login(1);
        MainActivity main = start(MainActivity.class);
        ListView moods = MoodFragmentTest.openMoods(main, 20);
        MoodFragmentTest.scrollToEnd(moods);
        // Pages hold 20 rows: the first page gives 20, and the second, asked for at offset 20,
        // adds the last 2 of 22.
        waitFor(() -> moods.getAdapter().getCount() == 22);
        assertTrue(requested("get_mood_list?uid=1&offset=20"));
        // Offset 40 is past the total of 22, so a further scroll must send nothing.
        assertStopsAt(moods, 22, "get_mood_list?uid=1&offset=40");

        main.findViewById(R.id.rb_menu_order).performClick();
        ListView orders = main.findViewById(R.id.lv_order_log_list);
        waitFor(() -> orders.getAdapter().getCount() == 1);
        // One order in all, so even the second page's offset of 20 is already past it.
        assertStopsAt(orders, 1, "get_order_log_list?uid=1&offset=20");

        main.findViewById(R.id.rb_fenbi_log).performClick();
        ListView coins = main.findViewById(R.id.lv_fenbi_log_list);
        waitFor(() -> coins.getAdapter().getCount() == 2);
        assertStopsAt(coins, 2, "get_fenbi_log_list?uid=1&offset=20");
    }
}
