package com.telvirio.fans.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.meltalia.store.R;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.MainActivity;
import com.telvirio.fans.lib.SwipeRefreshView;
import com.telvirio.fans.ui.LoginActivity;
import com.telvirio.fans.ui.MoodDetailActivity;
import com.telvirio.fans.ui.SendMoodActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MoodFragmentTest extends AppTestBase {

    /** Opens the moods tab of a new MainActivity and waits for its first page. */
    static ListView openMoods(MainActivity main, int rows) {
        main.findViewById(R.id.rb_menu_mood).performClick();
        ListView list = main.findViewById(R.id.lv_mood_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    /** Scrolls the list to its last row and lets it come to rest, as a user's fling would. */
    static void scrollToEnd(ListView list) {
        list.setSelection(list.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list, "mOnScrollListener");
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** Pulls the list's swipe layout down, as a user's pull would end. */
    static void pullToRefresh(ListView list) {
        SwipeRefreshView swipe = (SwipeRefreshView) list.getParent();
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
    }

    @Test
    public void moodsTabPagesRefreshesLikesAndOpensScreens() throws Exception {
        login(1);
        MainActivity main = start(MainActivity.class);
        ListView list = openMoods(main, 20);
        assertTrue(texts(list).toString(), texts(list).contains("我的第一条动态"));

        int likes = server.rows("likes").size();
        list.getChildAt(0).findViewById(R.id.iv_like_btn).performClick();
        waitFor(() -> server.rows("likes").size() == likes + 1);
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.tv_like_num)).getText().toString());

        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getCount() == 22);

        pullToRefresh(list);
        waitFor(() -> list.getAdapter().getCount() == 20);

        list.performItemClick(list.getChildAt(0), 0, 0);
        MoodDetailActivity detail = (MoodDetailActivity) follow(main);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("我的第一条动态"));

        main.findViewById(R.id.iv_send_mood).performClick();
        assertEquals(SendMoodActivity.class, follow(main).getClass());
    }

    @Test
    public void guestLikeIsRefusedAndSendOpensLogin() {
        MainActivity main = start(MainActivity.class);
        ListView list = openMoods(main, 20);
        int likes = server.rows("likes").size();
        list.getChildAt(0).findViewById(R.id.iv_like_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先登录!", ShadowToast.getTextOfLatestToast());
        assertEquals(likes, server.rows("likes").size());

        main.findViewById(R.id.iv_send_mood).performClick();
        Activity next = follow(main);
        assertEquals(LoginActivity.class, next.getClass());
    }
}
