/*
 * Opens the first mood of the mood tab as user 1 and walks its detail screen. It checks the mood,
 * its comment, liker and picture. A like adds a liker and a like row. A blank comment is not sent,
 * while a real one is listed and clears the input. A picture opens a full-screen viewer that a tap
 * or the back key closes without leaving the screen.
 */
package com.telvirio.fans.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.meltalia.store.R;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.MainActivity;

import org.junit.Test;

public class MoodDetailActivityTest extends AppTestBase {

    /**
     * Counts the rows of a server table whose mood_id matches, so each check counts rows for this
     * one mood.
     */
    private static int rowsOf(String table, int moodId) {
        int n = 0;
        for (com.google.gson.JsonObject row : server.rows(table)) {
            n += row.get("mood_id").getAsInt() == moodId ? 1 : 0;
        }
        return n;
    }

    @Test
    public void detailShowsMoodLikesCommentsAndPictureViewer() throws Exception {
        login(1);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rb_menu_mood).performClick();
        ListView moods = main.findViewById(R.id.lv_mood_list);
        // The list is ready when a full page of 20 moods is shown.
        waitFor(() -> moods.getAdapter() != null && moods.getAdapter().getCount() == 20);
        moods.performItemClick(moods.getChildAt(0), 0, 0);
        MoodDetailActivity detail = (MoodDetailActivity) follow(main);
        View screen = detail.getWindow().getDecorView();
        GridView likers = detail.findViewById(R.id.gv_likes);
        // The comment and the single liker load separately from the mood text, so both are
        // awaited.
        waitFor(() -> texts(screen).contains("欢迎欢迎") && likers.getAdapter().getCount() == 1);
        assertTrue(texts(screen).toString(), texts(screen).containsAll(java.util.Arrays.asList("测试用户", "我的第一条动态")));
        GridView pics = detail.findViewById(R.id.gv_pics);
        assertEquals(1, pics.getAdapter().getCount());

        detail.findViewById(R.id.iv_like_btn).performClick();
        waitFor(() -> likers.getAdapter().getCount() == 2);
        // The first listed mood has id 22, so the like shows up as its second row there.
        assertEquals(2, rowsOf("likes", 22));

        EditText input = detail.findViewById(R.id.edt_mood_cmt);
        input.setText("   ");
        detail.findViewById(R.id.tv_btn_send_cmt).performClick();
        // A blank comment sends nothing, so there is nothing to await; idling the main looper is
        // enough before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rowsOf("comments", 22));
        input.setText("真不错");
        detail.findViewById(R.id.tv_btn_send_cmt).performClick();
        waitFor(() -> texts(detail.findViewById(R.id.lv_mood_cmt)).contains("真不错"));
        assertEquals(2, rowsOf("comments", 22));
        // A sent comment empties the input.
        assertEquals("", input.getText().toString());

        ConvenientBanner<?> viewer = detail.findViewById(R.id.convenientBanner);
        pics.performItemClick(pics.getChildAt(0), 0, 0);
        assertEquals(View.VISIBLE, viewer.getVisibility());
        // The viewer's pages are laid out only after the looper runs, so the first page exists
        // only from here on.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) viewer.getChildAt(0);
        pager.getChildAt(0).performClick();
        assertEquals(View.GONE, viewer.getVisibility());

        pics.performItemClick(pics.getChildAt(0), 0, 0);
        // Back is sent as a down and up pair; it closes the viewer and must not finish the screen.
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, viewer.getVisibility());
        assertTrue(!detail.isFinishing());
    }
}
