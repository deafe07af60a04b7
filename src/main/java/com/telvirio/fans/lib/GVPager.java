/*
 * Splits a flat item adapter into pages of rows × columns cells and shows them in a ViewPager.
 * setAdapter and refresh run updatePages, which gives each page a PageView fed by a
 * PageSliceAdapter over its share of the items, then installs a PagesAdapter over the pages list.
 * Rows, columns, spacing and padding are read from XML once in the constructor, and horizontal
 * padding is kept here and applied inside each PageView. An IndicatorView, if set, receives the
 * page total and the selected page. startAutoScroll and stopAutoScroll own a Timer, and
 * scheduleScroll sends message 16 to the handler.
 */
package com.telvirio.fans.lib;

import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.Scroller;

import com.meltalia.store.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GVPager extends ViewPager {
    /**
     * Scroller whose every scroll takes its own duration: 1500 ms unless setDuration changes it.
     * setAutoDuration installs one into the pager.
     */
    class DurationScroller extends Scroller {
        private int duration = 1500;

        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration the pager asks for is ignored, so swipes, setCurrentItem animations and
            // automatic scrolls all run for the same time.
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }

    /**
     * Set through setAdapter. updatePages reads its count, so a refresh while it is null and the
     * page size is positive throws NullPointerException.
     */
    private BaseAdapter adapter;
    IndicatorView indicator;
    /**
     * One PageView per page, in page order. PagesAdapter shows these same instances.
     */
    private List<PageView> pages = null;
    /**
     * -1 means no selection is parked.
     */
    private int pendingSelection = -1;
    private int rows = 1;
    private int columns = 1;
    /**
     * Spacing between cells in pixels, as getDimension returns it. Because it is a float, cell
     * positions are truncated when it is added to int coordinates.
     */
    private float horizontalSpacing = 0.0f;
    private float verticalSpacing = 0.0f;
    /**
     * Horizontal padding that every PageView uses in place of the pager's own, which setPadding
     * keeps at 0.
     */
    private int leftPadding = 0;
    private int rightPadding = 0;
    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * Milliseconds before the first auto-scroll tick and between later ticks.
     */
    private int autoInterval = 3000;
    /**
     * Page index that scrollToNext steps from and that setSelection writes.
     */
    int currentIndex = 0;
    boolean autoScrollActive = false;
    private final Handler handler = new PagerHandler(this);

    //自定义的页面类,整页滚动时可看成一个单独的gridview
    public class PageView extends AdapterView<ListAdapter> {
        /**
         * The slice of items this page shows, set by setAdapter.
         */
        private ListAdapter adapter;

        public PageView() {
            super(GVPager.this.getContext());
        }

        @Override
        public ListAdapter getAdapter() {
            return adapter;
        }

        @Override
        public int getPaddingLeft() {
            return leftPadding;
        }

        @Override
        public int getPaddingRight() {
            return rightPadding;
        }

        @Override
        public View getSelectedView() {
            if (getChildCount() > 0) return getChildAt(0);
            else return null;
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            // Cells are placed left to right and wrap after the last column. Their sizes come from
            // the layout params that onMeasure filled in.
            final int childCount = getChildCount();
            int topItem = 0;
            int leftItem = 0;
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                // Children beyond rows × columns get no layout.
                if (childIndex >= rows * columns) break;
                final View child = getChildAt(childIndex);
                final int colIndex = childIndex % columns;
                if (colIndex == 0) {
                    leftItem = getPaddingLeft();
                }
                final LayoutParams childLayoutParams = child.getLayoutParams();
                child.layout(leftItem, topItem, leftItem + childLayoutParams.width, topItem + childLayoutParams.height);
                // leftItem is an int, so the float spacing is truncated on each add. For example,
                // width 100 and spacing 10.5 give x = 0, 110, 220.
                leftItem += childLayoutParams.width + horizontalSpacing;
                if (colIndex == columns - 1) {
                    topItem += childLayoutParams.height + verticalSpacing;
                }
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // This is the cell size, not the page size. Width 1080, padding 20 and 20, spacing 10
            // and 4 columns give (1080 − 40 − 30) / 4 = 252.5, cast to 252. Height subtracts no
            // padding: 600 high, spacing 10 and 2 rows give 295.
            final int pageWidth =
                    (int) ((MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight() -
                            horizontalSpacing * (columns - 1)) / columns);
            final int pageHeight =
                    (int) ((MeasureSpec.getSize(heightMeasureSpec) - verticalSpacing * (rows - 1)) / rows);

            // measure the child views
            final int childCount = getChildCount();
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                final View child = getChildAt(childIndex);
                final LayoutParams childLayoutParams = child.getLayoutParams();
                // onLayout reads back the cell size written into these params.
                childLayoutParams.width = pageWidth;
                childLayoutParams.height = pageHeight;
                child.measure(MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY));
            }

            // measure myself
            int myWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            int myHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
            setMeasuredDimension(myWidth, myHeight);
        }

        /**
         * Existing children are kept and bound again to their items. Only positions past the
         * current child count get new views from the adapter, and any surplus is trimmed from the
         * end. For example, 5 children and 3 items remove 2 views starting at index 3.
         */
        @Override
        public void setAdapter(ListAdapter listAdapter) {
            adapter = listAdapter;

            final int currentChildCount = getChildCount();
            final int adapterChildCount = adapter.getCount();
            final int differenceCount = currentChildCount - adapterChildCount;
            // bind the kept children again; a view the adapter makes anew takes the old one's place
            for (int childIndex = 0; childIndex < Math.min(currentChildCount, adapterChildCount); childIndex++) {
                final View child = getChildAt(childIndex);
                final View view = adapter.getView(childIndex, child, this);
                if (view != child) {
                    removeViewInLayout(child);
                    // The 0 by 0 params are placeholders that onMeasure overwrites with the cell
                    // size.
                    addViewInLayout(view, childIndex, new LayoutParams(0, 0));
                }
            }
            // add the difference
            for (int childIndex = currentChildCount; childIndex < adapterChildCount; childIndex++) {
                final View view = adapter.getView(childIndex, null, this);
                LayoutParams params = new LayoutParams(0, 0);
                addViewInLayout(view, childIndex, params);
            }

            // remove the difference
            if (differenceCount > 0) {
                removeViewsInLayout(adapterChildCount, differenceCount);
            }
        }

        @Override
        public void setSelection(int position) {
        }
    }

    //通过gridview的adapter生成自定义的page的adapter
    private class PageSliceAdapter extends BaseAdapter {
        /**
         * Views a window of the full adapter: page pageIndex covers the items from pageIndex ×
         * pageSize onward.
         */
        private int pageSize;
        private int pageIndex;
        private BaseAdapter adapter;

        public PageSliceAdapter(int index, int size, BaseAdapter baseAdapter) {
            pageSize = size;
            pageIndex = index;
            adapter = baseAdapter;

        }

        @Override
        public int getCount() {
            // Only the last, partly filled page is short. For 10 items at 4 per page, 10 / 4 = 2,
            // so pages 0 and 1 count 4 and page 2 counts 10 % 4 = 2.
            if (adapter.getCount() % pageSize == 0) {
                return pageSize;
            } else {
                return (pageIndex >= adapter.getCount() / pageSize)
                        ? (adapter.getCount() % pageSize)
                        : pageSize;
            }
        }

        @Override
        public Object getItem(int position) {
            // Position 1 on page 2, with 4 items per page, maps to item 9.
            return adapter.getItem(pageIndex * pageSize + position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(pageIndex * pageSize + position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return adapter.getView(pageIndex * pageSize + position, convertView, parent);
        }
    }

    //整页滚动的viewpager的adapter
    private class PagesAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Each count query also resizes the indicator to the page total.
            if (indicator != null) {
                indicator.setTotal(pages.size());
            }
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The stored PageView itself is added and returned, so isViewFromObject can match it
            // by identity. destroyItem removes it from the container, while the pages list keeps
            // it for reuse.
            container.addView(pages.get(position), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    public GVPager(Context context) {
        this(context, null);
    }

    public GVPager(Context context, AttributeSet attrs) {
        //设置整页滚动的gridview属性
        //1、行2、列3、水平、垂直间距4、内边距
        super(context, attrs);
        loadAttributes(attrs);
        pages = new ArrayList<>();
        initPageListener();
    }

    private void loadAttributes(AttributeSet attribs) {
        if (attribs != null) {
            // Only attributes set in XML are visited. With none, rows and columns stay 1 and
            // spacing stays 0.
            TypedArray styledAttrs = getContext().obtainStyledAttributes(attribs, R.styleable.GridViewPager);
            int size = styledAttrs.getIndexCount();
            for (int i = 0; i < size; i++) {
                int attr = styledAttrs.getIndex(i);
                switch (attr) {
                    case R.styleable.GridViewPager_gvHorizontalSpacing: // 水平间距
                        horizontalSpacing = styledAttrs
                                .getDimension(attr, 0);
                        break;
                    case R.styleable.GridViewPager_gvVerticalSpacing: // 垂直间距
                        verticalSpacing = styledAttrs
                                .getDimension(attr, 0);
                        break;
                    case R.styleable.GridViewPager_gvRows: // 行数
                        rows = styledAttrs.getInt(attr, -1);
                        break;
                    case R.styleable.GridViewPager_gvColumns: // 列数
                        columns = styledAttrs.getInt(attr, -1);
                        break;
                    case R.styleable.GridViewPager_gvPadding: // 内边距
                        int padding = styledAttrs.getDimensionPixelSize(attr, 0);
                        // gvPadding goes through the overridden setPadding, so its left and right
                        // values reach the pages. gvPadding and gvPaddingLeft or gvPaddingRight
                        // overwrite each other in the order they are processed.
                        setPadding(padding, padding, padding, padding);
                        break;
                    case R.styleable.GridViewPager_gvPaddingLeft: // 左内边距
                        leftPadding = styledAttrs.getDimensionPixelSize(attr, 0);
                        break;
                    case R.styleable.GridViewPager_gvPaddingRight: // 右内边距
                        rightPadding = styledAttrs.getDimensionPixelSize(attr, 0);
                        break;
                }
            }

            styledAttrs.recycle();

        }
    }

    //注册页面切换监听
    private void initPageListener() {
        addOnPageChangeListener(new PagerPageListener(this));
    }

    //更新页面
    private void updatePages() {
        // Rebuilds the pages in place: existing PageViews are rebound, missing ones are created
        // and surplus ones are dropped. Rows or columns of 0 or below give a page size of 0 or
        // below, and the method returns before reading the adapter.
        int pagerSize = rows * columns;
        if (pagerSize <= 0) return;
        // With no items every page is dropped, and the loop below runs zero times because
        // pageCount and currentPageCount both end at -1.
        if (adapter.getCount() == 0) {
            pages.removeAll(pages);
        }
        // pageCount becomes the index of the last page. 10 items at 4 per page give 10 / 4 = 2,
        // which means three pages. 8 items give 2 − 1 = 1, which means two pages.
        int pageCount = adapter.getCount() / pagerSize;
        int currentPageCount = pages.size() - 1;
        //如果要展示的内容能整页输出,则减1
        if (adapter.getCount() % pagerSize == 0) {
            pageCount = pageCount - 1;
        }
        // Each surplus page is removed at index pageCount + 1, which after every removal holds the
        // next surplus page. Going from 5 pages to 2 removes index 2 three times.
        for (int i = 0; i <= Math.max(currentPageCount, pageCount); i++) {
            if (i <= currentPageCount && i <= pageCount) {
                //更新情况1：需更新的页在已有的页面内。为已有页面重新指定adapter
                PageView view = pages.get(i);
                view.setAdapter(new PageSliceAdapter(i, pagerSize, adapter));
                pages.set(i, view);
            } else if (i > currentPageCount && i <= pageCount) {
                //更新情况2：需更新的页不在已有的页面内，且经验证页面内容确实有效
                //构建新的PageView
                PageView view = new PageView();
                view.setAdapter(new PageSliceAdapter(i, pagerSize, adapter));
                pages.add(view);
            } else if (i > pageCount && i <= currentPageCount) {
                //多余的页面没有内容,删除页面
                pages.remove(pageCount + 1);
            }
        }
        // A new PagesAdapter makes the ViewPager read the page count and the pages again.
        super.setAdapter(new PagesAdapter());
        // A selection parked before the adapter existed is applied now.
        if (pendingSelection >= 0) {
            setSelection(pendingSelection);
        }
    }

    protected void scheduleScroll() {
        // stopAutoScroll removes message 16, so a request sent here that has not yet been handled
        // is dropped.
        handler.sendEmptyMessage(16);
    }

    //刷新页面
    public void refresh() {
        updatePages();
    }

    public int getPageCount() {
        return pages.size();
    }

    public int getPageSize() {
        return rows * columns;
    }

    public void startAutoScroll() {
        // With one page or none there is nothing to scroll to, so no timer starts. setAdapter must
        // have built the pages first.
        if (pages.size() <= 1) {
            return;
        }
        // A timer from an earlier start is cancelled first, so only one runs.
        stopAutoScroll();
        timer = new Timer();
        timerTask = new AutoScrollTask(this);
        autoScrollActive = true;
        // The task runs on the Timer's own thread, first after autoInterval and then every
        // autoInterval.
        timer.schedule(timerTask, autoInterval, autoInterval);
    }

    public void stopAutoScroll() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            autoScrollActive = false;
            handler.removeMessages(16);
        }
    }

    protected void scrollToNext() {
        // At the last page it jumps to page 0 without animation. With 3 pages and currentIndex 2,
        // nextIndex 3 exceeds 2.
        int nextIndex = currentIndex + 1;
        if (nextIndex > pages.size() - 1) {
            setCurrentItem(0, false);
        } else {
            setCurrentItem(currentIndex + 1, true);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * Every event except ACTION_UP clears autoScrollActive, and ACTION_UP sets it again. A touch
     * down while it was set changes the scroll duration.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final boolean wasActive = autoScrollActive;
        autoScrollActive = false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            autoScrollActive = true;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN && wasActive) {
            // From then on every scroll, automatic or not, takes 800 ms, because DurationScroller
            // ignores the requested duration.
            setAutoDuration(800);
        }
        return super.onTouchEvent(event);
    }

    public void setAdapter(BaseAdapter adapter) {
        // Overloads ViewPager's setAdapter(PagerAdapter). It stores the item adapter, and
        // updatePages installs the PagerAdapter.
        this.adapter = adapter;
        updatePages();
    }

    /**
     * Puts a new DurationScroller into field "mScroller" by reflection. Any exception is ignored, and the
     * earlier scroller stays in place.
     */
    public void setAutoDuration(int autoDuration) {
        try {
            // viewpager最终滑动都会调用viewpager中的scroller的startScroll方法，所以定制一个新的展示时长。
            Class clazz = ViewPager.class;
            // Depends on ViewPager having a private field named mScroller. Each call installs a
            // new scroller.
            Field mScroller = clazz.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            DurationScroller scroller = new DurationScroller(this.getContext(), new AccelerateInterpolator());
            mScroller.set(this, scroller);
            scroller.setDuration(autoDuration);
        } catch (Exception e) {
        }
    }

    public void setIndicator(IndicatorView selectDot) {
        this.indicator = selectDot;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        this.leftPadding = left;
        this.rightPadding = right;
        super.setPadding(0, top, 0, bottom);

    }

    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        // Passes true for reverse drawing order.
        this.setPageTransformer(true, transformer);
    }

    /**
     * Takes an item position. The page is position / page size, so 9 / 4 = 2, and the current
     * index and indicator get that page. Before an adapter exists the position is parked and
     * updatePages applies it.
     */
    public void setSelection(int position) {
        int pagerSize = getPageSize();
        if (adapter == null || pagerSize <= 0) {
            pendingSelection = position;
            return;
        }
        currentIndex = position / pagerSize;
        pendingSelection = -1;
        if (indicator != null) {
            indicator.setSelectIndex(currentIndex);
        }
        setCurrentItem(currentIndex, true);

    }
}
