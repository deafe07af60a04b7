/*
 * Extends SwipeRefreshLayout with a loading flag and a load-more listener, which it shares with
 * the scroll listener it puts on its ListView. loadMore sets the flag before calling the listener,
 * so canLoadMore returns false while the first load runs. If setLoading(false) is never called, no
 * further loads start. canLoadMore and loadMore are package-private, so only classes in this
 * package can call them.
 */
package com.telvirio.fans.lib;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Pull-to-refresh layout that also loads more: once its list is scrolled to the last row, the
 * load-more listener is called, unless none is set or a load is still running. The caller ends a
 * load with setLoading(false).
 */
public class SwipeRefreshView extends SwipeRefreshLayout {
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private ListView listView;
    private OnLoadMoreListener loadMoreListener;
    private boolean isLoading = false;

    public SwipeRefreshView(Context context) {
        super(context);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The list is looked up at the first layout, when the children exist. Index 0 is the refresh
     * circle, so the children are searched for the ListView.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The search runs only while no list has been found, so the scroll listener is set once.
        // setOnScrollListener replaces any scroll listener the list already had.
        if (listView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof ListView) {
                    listView = (ListView) getChildAt(i);
                    listView.setOnScrollListener(new SwipeScrollListener(this));
                    break;
                }
            }
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    /**
     * True when the last row of a non-empty list is shown, a listener is set and no load runs.
     */
    boolean canLoadMore() {
        if (listView == null || listView.getAdapter() == null || listView.getAdapter().getCount() == 0) {
            return false;
        }
        // With 20 rows, a last visible row of 19 counts as the bottom, and a last visible row of
        // 18 does not.
        boolean atBottom = listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1;
        return atBottom && loadMoreListener != null && !isLoading;
    }

    void loadMore() {
        setLoading(true);
        // The listener is called without a null check here, so loadMore relies on canLoadMore
        // having returned true first.
        loadMoreListener.onLoadMore();
    }
}
