/*
 * Builds a GVPager of 2 by 2 cells from attributes and feeds it an adapter with a settable count.
 * It checks how items split into pages, how wide the dot indicator is made, how scrollToNext moves
 * and wraps, and how refresh follows changed names and counts. Pages are inspected by having the
 * pager's own adapter build one into a spare layout.
 */
package com.telvirio.fans.lib;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meltalia.store.R;
import com.telvirio.fans.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GVPagerTest extends AppTestBase {

    /**
     * Adapter whose count and name prefix the test changes between refreshes; each view is a new
     * text made of the name and its position.
     */
    static class Items extends BaseAdapter {
        int count;
        String name = "item";

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            view.setText(name + " " + position);
            return view;
        }
    }

    /**
     * Builds the page into a spare FrameLayout and destroys it at once, returning the built view
     * so its cells can be read.
     */
    private static ViewGroup page(GVPager pager, int page) {
        FrameLayout box = new FrameLayout(context());
        ViewGroup view = (ViewGroup) pager.getAdapter().instantiateItem(box, page);
        pager.getAdapter().destroyItem(box, page, view);
        return view;
    }

    private static int itemsOnPage(GVPager pager, int page) {
        return page(pager, page).getChildCount();
    }

    @Test
    public void pagesFollowItemCountAndGridSizeAndNextWraps() {
        GVPager pager = new GVPager(context(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gvRows, "2").addAttribute(R.attr.gvColumns, "2").build());
        IndicatorView indicator = new IndicatorView(context());
        pager.setIndicator(indicator);
        Items items = new Items();
        items.count = 10;
        pager.setAdapter(items);
        // 2 x 2 cells: 10 items give pages of 4, 4 and 2; the indicator gets one dot per page
        assertEquals(4, pager.getPageSize());
        assertEquals(3, pager.getPageCount());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(4, itemsOnPage(pager, 1));
        assertEquals(2, itemsOnPage(pager, 2));
        int dot = BitmapFactory.decodeResource(context().getResources(), R.drawable.icon_pointlight).getWidth();
        // Three dots plus two gaps of 12 between them: with three pages that is 3 * dot + 24.
        assertEquals(3 * dot + 2 * 12, indicator.getLayoutParams().width);

        pager.scrollToNext();
        pager.scrollToNext();
        // Two steps from page 0 reach the last page, 2, and a third step wraps back to 0.
        assertEquals(2, pager.getCurrentItem());
        pager.scrollToNext();
        assertEquals(0, pager.getCurrentItem());
        // item 3 lies on the shown page 0, so next is page 1
        pager.setSelection(3);
        pager.scrollToNext();
        assertEquals(1, pager.getCurrentItem());

        // changed items show on the kept pages
        items.name = "new";
        pager.refresh();
        // Page 1 holds items 4 to 7, so its second cell is item 5 under the new name.
        assertEquals("new 5", ((TextView) page(pager, 1).getChildAt(1)).getText().toString());

        // a full last page adds no empty one; fewer items drop pages; none leave none
        items.count = 8;
        pager.refresh();
        // 8 items at 4 per page make 2 pages, the second holding items 4 to 7.
        assertEquals(2, pager.getPageCount());
        assertEquals(4, itemsOnPage(pager, 1));
        items.count = 0;
        pager.refresh();
        assertEquals(0, pager.getPageCount());
    }
}
