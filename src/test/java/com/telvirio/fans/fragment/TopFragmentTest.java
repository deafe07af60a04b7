/*
 * Logs in user 2 and compares the whole ranking, in order, in two places. It must match both in
 * the top tab and in TopActivity, reached from the mine tab's order-log row.
 */
package com.telvirio.fans.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.view.View;

import com.meltalia.store.R;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.MainActivity;
import com.telvirio.fans.ui.TopActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class TopFragmentTest extends AppTestBase {

    /**
     * Returns the view of the first added fragment of the given type, or null when none is added.
     */
    private static View tab(Activity activity, Class<?> type) {
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void rankingInItsTabAndInTopActivity() throws Exception {
        login(2);
        // own name, money and place; then places 2, 1, 3 in their boxes; then places 4 and 5 in the list
        List<String> ranking = Arrays.asList("会员小王", "520", "1", "QQ达人", "260", "会员小王", "520", "测试用户", "100",
                "4", "路人甲", "45.5", "5", "穷小李", "3");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rb_menu_top).performClick();
        View top = tab(main, TopFragment.class);
        // Waiting for the exact count means the whole ranking has loaded before the texts are
        // compared in order.
        waitFor(() -> texts(top).size() == ranking.size());
        assertEquals(ranking, texts(top));

        main.findViewById(R.id.rb_menu_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The mine tab's order-log row is what starts TopActivity.
        tab(main, MineFragment.class).findViewById(R.id.rl_order_log).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TopActivity screen = (TopActivity) follow(main);
        View inScreen = screen.findViewById(R.id.fl_top);
        waitFor(() -> texts(inScreen).size() == ranking.size());
        assertEquals(ranking, texts(inScreen));
    }
}
