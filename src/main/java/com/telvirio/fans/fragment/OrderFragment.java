/*
 * Shows the logged-in user's paged order log with pull-to-refresh and load-more. initViews reads
 * the user once. For a guest it returns before registering with MessageBus, creating the adapter,
 * wiring the swipe layout or loading. Requests ask for PAGE_SIZE rows from offset (page - 1) *
 * PAGE_SIZE. loadOrderLogs hands its result to OrderResultObserver, and loadMoreOrderLogs hands
 * its result to OrderMoreObserver.
 */
package com.telvirio.fans.fragment;

import android.widget.ListView;

import com.telvirio.fans.App;
import com.telvirio.fans.adapter.OrderLogAdapter;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.stats.MessageListener;
import com.telvirio.fans.lib.BaseFragment;
import com.telvirio.fans.lib.SwipeRefreshView;
import com.telvirio.fans.model.OrderLog;
import com.telvirio.fans.model.User;
import com.telvirio.fans.util.AppHelper;
import com.meltalia.store.R;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderFragment extends BaseFragment implements MessageListener {

    ListView listView;
    SwipeRefreshView swipeRefreshView;

    OrderLogAdapter adapter;
    List<OrderLog> orderLogs = new ArrayList<>();
    Integer page = 1;
    Integer total;
    static final Integer PAGE_SIZE = 20;
    private User user;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initViews() {
        // user is read only here; received and both loaders keep using this value.
        user = AppHelper.getUser(activity);
        // An early return leaves the list without an adapter and the swipe layout without
        // listeners.
        if (user == null) {
            return;
        }
        MessageBus.getInstance().addListener(this);

        adapter = new OrderLogAdapter(activity, orderLogs);
        listView.setAdapter(adapter);
        setupSwipeRefresh();
        loadOrderLogs();
    }

    /**
     * 设置下拉刷新
     */
    private void setupSwipeRefresh() {
        swipeRefreshView.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );
        swipeRefreshView.setOnRefreshListener(new OrderRefreshListener(this));
        swipeRefreshView.setOnLoadMoreListener(new OrderLoadMoreListener(this));
    }

    @Override
    public void received(String key, String data) {
        // Any bus message restarts the list from page 1, whatever its key.
        page = 1;
        loadOrderLogs();
    }

    @Override
    public void onDestroyView() {
        MessageBus.getInstance().removeListener(this);
        super.onDestroyView();
    }

    /**
     * 加载订单列表
     */
    final void loadOrderLogs() {
        // Example: page 2 asks for 20 rows from offset 20; a null user would be sent as id 0.
        Integer user_id = 0;
        if (user != null) {
            user_id = user.getId();
        }

        App.getService().getOrderLogList(user_id, (page - 1) * PAGE_SIZE, PAGE_SIZE)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderResultObserver(this));
    }

    /**
     * 加载更多订单记录
     */
    final void loadMoreOrderLogs() {
        Integer user_id = 0;
        if (user != null) {
            user_id = user.getId();
        }

        // Same request as loadOrderLogs, but OrderMoreObserver takes the result.
        App.getService().getOrderLogList(user_id, (page - 1) * PAGE_SIZE, PAGE_SIZE)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderMoreObserver(this));
    }
}
