/*
 * Covers the moods tab and holds helpers that other list tests share: opening the tab, scrolling a
 * list to its end, pulling it to refresh, failing one request and retrying, and starting the main
 * screen after its user refresh. For a refreshed user the tests check paging, likes, failed loads,
 * and item and send taps. For a guest they check the refused like and the login screen, then that
 * likes and the bus's reload use whichever user is saved when they run.
 */
package com.telvirio.fans.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meltalia.store.R;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.MainActivity;
import com.telvirio.fans.lib.SwipeRefreshView;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.ui.LoginActivity;
import com.telvirio.fans.ui.MoodDetailActivity;
import com.telvirio.fans.ui.SendMoodActivity;
import com.telvirio.fans.util.AppHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MoodFragmentTest extends AppTestBase {

    /** Opens the moods tab of a new MainActivity and waits for its first page. */
    static ListView openMoods(MainActivity main, int rows) {
        main.findViewById(R.id.rb_menu_mood).performClick();
        ListView list = main.findViewById(R.id.lv_mood_list);
        // The adapter may still be null while the first page loads, so it is checked before its
        // count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    /** Scrolls the list to its last row and lets it come to rest, as a user's fling would. */
    static void scrollToEnd(ListView list) {
        list.setSelection(list.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and laying out at 480 by 800 lets the list place its rows for the new
        // selection before the scroll listener looks at them.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // No real fling happens here, so the idle scroll state is sent straight to the listener
        // read from the list's private field.
        AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list, "mOnScrollListener");
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** Pulls the list's swipe layout down, as a user's pull would end. */
    static void pullToRefresh(ListView list) {
        SwipeRefreshView swipe = (SwipeRefreshView) list.getParent();
        // Setting the spinner first matches a finished pull, and calling the private listener then
        // starts the reload as the gesture would.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
    }

    /**
     * Fails the list's next request on the route, loads more, then refreshes, and checks that each
     * failure ends its spinner with a message and that the same page loads on the next try.
     */
    static void failedLoadsEndAndLoadAgain(ListView list, String route, int firstPage, int twoPages) {
        SwipeRefreshView swipe = (SwipeRefreshView) list.getParent();
        ShadowToast.reset();
        // Only the next request on the route fails, so the retry scroll below gets the page.
        server.failNext(route);
        scrollToEnd(list);
        waitFor(() -> "加载失败,请重试!".equals(ShadowToast.getTextOfLatestToast()));
        // The failed load must clear the swipe layout's loading flag before the retry scroll
        // below.
        assertFalse(ReflectionHelpers.<Boolean>getField(swipe, "isLoading"));
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getCount() == twoPages);

        ShadowToast.reset();
        server.failNext(route);
        pullToRefresh(list);
        waitFor(() -> "加载失败,请重试!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(swipe.isRefreshing());
        pullToRefresh(list);
        // A good refresh goes back to just the first page, dropping the page that the earlier
        // scroll added.
        waitFor(() -> list.getAdapter().getCount() == firstPage);
    }

    /** Starts MainActivity for user 1, saved stale, once its start refreshed the user and told the bus. */
    static MainActivity startRefreshed() throws Exception {
        JsonObject stale = server.user(1);
        // Balance 7 against the server's 100 makes the refresh visible, so the wait returns only
        // after the start has reloaded the user.
        stale.addProperty("balance", 7);
        AppHelper.saveUserFromJson(context(), new JSONObject(stale.toString()));
        MainActivity main = start(MainActivity.class);
        waitFor(() -> AppHelper.getUser(main).getBalance() == 100);
        return main;
    }

    @Test
    public void moodsTabPagesRefreshesLikesAndOpensScreens() throws Exception {
        MainActivity main = startRefreshed();
        ListView list = openMoods(main, 20);
        assertTrue(texts(list).toString(), texts(list).contains("我的第一条动态"));

        // Counted before the tap, so the wait checks that exactly one like row was added.
        int likes = server.rows("likes").size();
        list.getChildAt(0).findViewById(R.id.iv_like_btn).performClick();
        waitFor(() -> server.rows("likes").size() == likes + 1);
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.tv_like_num)).getText().toString());

        // The moods hold 22 rows in pages of 20, so the retried load-more adds 2 rows.
        failedLoadsEndAndLoadAgain(list, "mood/get_mood_list", 20, 22);

        list.performItemClick(list.getChildAt(0), 0, 0);
        // The tapped first row opens a detail screen that shows the same mood's text.
        MoodDetailActivity detail = (MoodDetailActivity) follow(main);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("我的第一条动态"));

        main.findViewById(R.id.iv_send_mood).performClick();
        assertEquals(SendMoodActivity.class, follow(main).getClass());
    }

    @Test
    public void guestLikeIsRefusedAndSendOpensLogin() throws Exception {
        MainActivity main = start(MainActivity.class);
        ListView list = openMoods(main, 20);
        int likes = server.rows("likes").size();
        list.getChildAt(0).findViewById(R.id.iv_like_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A guest's like is refused on the spot with a toast and adds no row on the server.
        assertEquals("请先登录!", ShadowToast.getTextOfLatestToast());
        assertEquals(likes, server.rows("likes").size());

        main.findViewById(R.id.iv_send_mood).performClick();
        Activity next = follow(main);
        assertEquals(LoginActivity.class, next.getClass());

        // the like and the bus's reload go out for the user saved at that moment
        login(1);
        list.getChildAt(0).findViewById(R.id.iv_like_btn).performClick();
        waitFor(() -> server.rows("likes").size() == likes + 1);
        AppHelper.clearUser(context());
        login(2);
        // A dispatch with null event and message is enough to make the list reload, and its
        // first-page request must carry uid 2, the user saved now.
        MessageBus.getInstance().dispatch(null, null);
        waitFor(() -> LoadMoreBoundsTest.requested("get_mood_list?uid=2&offset=0"));
    }
}
