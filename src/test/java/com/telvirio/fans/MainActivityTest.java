/*
 * Starts the main screen with a saved user whose balance is stale and checks its start-up work
 * against the test server. The mood badge shows a count, the user is reloaded to the server's
 * balance, and the first-recharge offer screen is started. It then clicks every bottom menu and
 * checks that the five tab fragments stay added to the content frame, with only the clicked one
 * visible. Visiting the tabs must hide the badge and leave the server with as many seen rows for
 * user 1 as the badge counted.
 */
package com.telvirio.fans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meltalia.store.R;
import com.telvirio.fans.fragment.ListFragment;
import com.telvirio.fans.fragment.MineFragment;
import com.telvirio.fans.fragment.MoodFragment;
import com.telvirio.fans.fragment.OrderLogFragment;
import com.telvirio.fans.fragment.TopFragment;
import com.telvirio.fans.ui.FirstRechargeActivity;
import com.telvirio.fans.util.AppHelper;

import org.json.JSONObject;
import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Test
    public void savedUserIsRefreshedBadgedOfferedFirstRechargeAndTabsSwitch() throws Exception {
        // Balance 7 differs from the server's 100, so the wait further down shows that the start
        // fetched the user again.
        JsonObject stale = server.user(1);
        stale.addProperty("balance", 7);
        AppHelper.saveUserFromJson(context(), new JSONObject(stale.toString()));
        MainActivity main = start(MainActivity.class);
        View badge = main.findViewById(R.id.tv_mood_count);
        waitFor(() -> badge.isShown());
        assertEquals("21", ((TextView) badge).getText().toString());
        waitFor(() -> AppHelper.getUser(main).getBalance() == 100);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent offer = shadowOf(main).getNextStartedActivity();
        assertEquals(FirstRechargeActivity.class.getName(), offer.getComponent().getClassName());

        int[] menus = {R.id.rb_menu_home, R.id.rb_menu_mood, R.id.rb_menu_top, R.id.rb_menu_order, R.id.rb_menu_mine};
        Class<?>[] tabs = {ListFragment.class, MoodFragment.class, TopFragment.class, OrderLogFragment.class, MineFragment.class};
        // Goes from the last menu to the first, so the mood tab is visited on the way and the loop
        // ends on the home tab.
        for (int i = menus.length - 1; i >= 0; i--) {
            main.findViewById(menus[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            int tabsSeen = 0;
            for (Fragment f : main.getFragmentManager().getFragments()) {
                if (f.getId() == R.id.fl_content) {
                    tabsSeen++;
                    assertEquals(f + " after menu " + i, f.getClass() == tabs[i], !f.isHidden());
                }
            }
            assertEquals(5, tabsSeen);
        }
        waitFor(() -> !badge.isShown());
        // The 21 seen rows match the 21 the badge showed, so visiting the tabs recorded every
        // counted mood for this user.
        assertEquals(21, server.rows("seen").stream().filter(s -> s.get("user_id").getAsInt() == 1).count());
    }
}
