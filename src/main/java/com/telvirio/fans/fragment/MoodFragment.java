/*
 * Shows a paged list of moods with pull-to-refresh, load-more, item taps and like buttons. Pages
 * are 1-based, and each request asks for PAGE_SIZE rows starting at (page - 1) * PAGE_SIZE.
 * MoodRefreshListener and received reset page to 1 before calling loadMoods, while
 * MoodLoadMoreListener advances page before calling loadMoreMoods. The two loaders send the same
 * request and differ only in the observer that takes the result. moods is shared state:
 * MoodAdapter is built with it, onItemClick indexes it, and MoodLikeListener rewrites it before
 * calling likeMood.
 */
package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.ListView;

import com.telvirio.fans.App;
import com.telvirio.fans.adapter.MoodAdapter;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.stats.MessageListener;
import com.telvirio.fans.lib.BaseFragment;
import com.telvirio.fans.lib.SwipeRefreshView;
import com.telvirio.fans.model.Mood;
import com.telvirio.fans.model.User;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.Navigator;
import com.meltalia.store.R;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MoodFragment extends BaseFragment implements MessageListener {

    ListView listView;
    SwipeRefreshView swipeRefreshView;

    MoodAdapter adapter;
    List<Mood> moods = new ArrayList<>();
    Integer page = 1;
    /**
     * Row count that MoodLoadMoreListener compares against the next page's offset to decide
     * whether to load.
     */
    Integer total;
    static final Integer PAGE_SIZE = 20;
    private User user;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mood;
    }

    @Override
    protected void initViews() {
        // The user is read here and again on each bus message and like, so likeMood and both
        // loaders use the latest saved user.
        user = AppHelper.getUser(activity);
        MessageBus.getInstance().addListener(this);

        // likeListener is assigned by its field initializer at construction, so it is already set
        // when the adapter receives it here.
        adapter = new MoodAdapter(activity, moods, likeListener);
        listView.setAdapter(adapter);
        setupSwipeRefresh();
        loadMoods();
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
        swipeRefreshView.setOnRefreshListener(new MoodRefreshListener(this));
        swipeRefreshView.setOnLoadMoreListener(new MoodLoadMoreListener(this));
    }

    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_send_mood://发布说说
                Navigator.openSendMood(activity);
                break;
        }
    }

    /**
     * position indexes moods directly, so it relies on the adapter's rows being in the same order
     * as moods.
     */
    protected void onItemClick(int position) {
        Navigator.openMoodDetail(activity, moods.get(position));
    }

    @Override
    public void received(String key, String data) {
        // Any bus message reloads from page 1, for the user saved now.
        user = AppHelper.getUser(activity);
        page = 1;
        loadMoods();
    }

    @Override
    public void onDestroyView() {
        user = AppHelper.getUser(activity);
        MessageBus.getInstance().removeListener(this);
        super.onDestroyView();
    }

    final void loadMoods() {
        Integer user_id = 0;
        if (user != null) {
            user_id = user.getId();
        }

        // Example: page 3 asks for 20 rows from offset 40. A guest is sent as user id 0.
        App.getService().getMoodList(user_id, (page - 1) * PAGE_SIZE, PAGE_SIZE)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoodRefreshObserver(this));
    }

    final void loadMoreMoods() {
        Integer user_id = 0;
        if (user != null) {
            user_id = user.getId();
        }

        // Same request as loadMoods, but MoodLoadMoreObserver takes the result for the page that
        // MoodLoadMoreListener has already advanced to.
        App.getService().getMoodList(user_id, (page - 1) * PAGE_SIZE, PAGE_SIZE)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoodLoadMoreObserver(this));
    }

    private MoodAdapter.LikeClickListener likeListener = new MoodLikeListener(this);

    final void likeMood(Integer mood_id) {
        // A guest gets a toast and no request is sent.
        if (!AppHelper.isLoggedIn(activity)) {//未登录
            AppHelper.showToast(activity, "请先登录!");
            return;
        }

        // The user is read again so the request carries the current id; a null user ends the call
        // without any message.
        user = AppHelper.getUser(activity);
        if (user == null) {
            return;
        }

        // The response reaches unwrapData through LikeResultObserver.
        App.getService().updateLikeInfo(user.getId(), mood_id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LikeResultObserver(this));
    }
}
