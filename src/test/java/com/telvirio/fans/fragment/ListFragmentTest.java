/*
 * Drives the home tab against the test server, whose grid, section titles and marquee come from
 * that server. The banner pager holds the server's banners, and tapping a platform shortcut swaps
 * the grid to that platform's categories. Tapping a grid item then opens the buy screen with the
 * chosen category as a serializable extra.
 */
package com.telvirio.fans.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.meltalia.store.R;
import com.telvirio.fans.AppTestBase;
import com.telvirio.fans.MainActivity;
import com.telvirio.fans.lib.GVPager;
import com.telvirio.fans.model.GoodsCategory;
import com.telvirio.fans.ui.BuyFenbiActivity;

import org.junit.Test;

import java.util.List;

public class ListFragmentTest extends AppTestBase {

    @Test
    public void homeShowsServerContentAndShortcutLoadsItsCategories() {
        MainActivity main = start(MainActivity.class);
        ListView grid = main.findViewById(R.id.gv_goods_cate_list);
        waitFor(() -> texts(grid).contains("快手点赞"));
        List<String> shown = texts(main.findViewById(R.id.scroll_view));
        assertTrue(shown.toString(), shown.containsAll(List.of("快手业务", "抖音业务", "粉丝业务", "其他业务", "快手涨粉")));
        assertTrue(((TextView) main.findViewById(R.id.tv_marquee)).getText().toString().startsWith("新人福利"));
        // banners of type 1 only, one per page, each with its image loaded
        GVPager pager = main.findViewById(R.id.gvp_banner);
        // The pager's page count and its adapter's count must agree, and the first banner cell
        // must hold a drawable before the pager counts as ready.
        waitFor(() -> pager.getPageCount() == 3);
        waitFor(() -> ((ImageView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0).findViewById(R.id.iv_banner)).getDrawable() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(main.findViewById(R.id.iv_icon).getLayoutParams().width > 0);

        main.findViewById(R.id.tv_douyin).performClick();
        waitFor(() -> texts(grid).contains("抖音评论"));
        // The earlier grid's category must be gone, so the click replaces the list rather than
        // adding to it.
        assertTrue(!texts(grid).contains("快手涨粉"));

        // Position 1 of the new list must be the category named in the extra checked below.
        grid.performItemClick(null, 1, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BuyFenbiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("抖音评论", ((GoodsCategory) next.getSerializableExtra("category")).getCate_name());
    }
}
