/*
 * Shows a paged list of FenbiLog records for the logged-in user in a ListView with pull-to-refresh
 * and load-more. initViews reads the user, and only when one exists does it register on the
 * MessageBus, bind a FenbiLogAdapter over the shared logs list, wire the swipe listeners and
 * request the first page. Each request runs on the io scheduler, is delivered on the main thread
 * and is tied to the fragment lifecycle. Results go to FenbiResultObserver or FenbiMoreObserver,
 * and each receives this fragment. Any bus message resets to page 1 and reloads.
 */
package com.telvirio.fans.fragment;

import android.widget.ListView;

import com.telvirio.fans.App;
import com.telvirio.fans.adapter.FenbiLogAdapter;
import com.telvirio.fans.lib.BaseFragment;
import com.telvirio.fans.lib.SwipeRefreshView;
import com.telvirio.fans.model.FenbiLog;
import com.telvirio.fans.model.User;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.stats.MessageListener;
import com.telvirio.fans.util.AppHelper;
import com.meltalia.store.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FenbiFragment extends BaseFragment implements MessageListener {
    /**
     * Page length, used both as the request limit and to turn the 1-based page number into a row
     * offset.
     */
    static final Integer PAGE_SIZE = 20;

    ListView listView;

    SwipeRefreshView swipeRefreshView;

    FenbiLogAdapter adapter;

    Integer totalCount;

    List<FenbiLog> logs;

    private User user;

    Integer page;

    public FenbiFragment() {
        super();
        // Created once here, so the adapter built in initViews and every later result work on the
        // same list instance.
        this.logs = new ArrayList<FenbiLog>();
        // Pages are 1-based; page 1 maps to offset 0.
        this.page = 1;
    }

    final void loadPage() {
        Integer userId = user != null ? user.getId() : Integer.valueOf(0);
        // The offset is (page - 1) * PAGE_SIZE: page 1 asks from row 0 and page 3 from row 40,
        // each for 20 rows. With no user, id 0 is sent.
        App.getService().getFenbiLogList(userId, (page - 1) * PAGE_SIZE, PAGE_SIZE)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FenbiResultObserver(this));
    }

    final void loadNextPage() {
        Integer userId = user != null ? user.getId() : Integer.valueOf(0);
        // This is the same request as loadPage; only the observer differs, so the rows are handed
        // to FenbiMoreObserver instead of FenbiResultObserver.
        App.getService().getFenbiLogList(userId, (page - 1) * PAGE_SIZE, PAGE_SIZE)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FenbiMoreObserver(this));
    }

    private void initSwipeRefresh() {
        this.swipeRefreshView.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        this.swipeRefreshView.setOnRefreshListener(new FenbiRefreshListener(this));
        this.swipeRefreshView.setOnLoadMoreListener(new FenbiLoadMoreListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fenbi;
    }

    @Override
    protected void initViews() {
        user = AppHelper.getUser(this.activity);
        // Without a user nothing is bound or loaded, and the fragment is not registered on the
        // bus, so received is not called for it.
        if (user == null) {
            return;
        }
        MessageBus.getInstance().addListener(this);
        adapter = new FenbiLogAdapter(this.activity, this.logs);
        this.listView.setAdapter(adapter);
        this.initSwipeRefresh();
        this.loadPage();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is destroyed stops a bus message from starting a load for
        // a torn-down view.
        MessageBus.getInstance().removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void received(String key, String data) {
        // The key and the data are ignored; any message restarts from the first page.
        page = 1;
        this.loadPage();
    }

}
