/*
 * Hosts the five main tabs in fl_content and, for a saved user, sends three independent requests
 * whose observers update the screen. menuClick turns a menu view id into a tab index, and
 * switchTab hides every fragment and then shows the chosen one. Because of this, the indices only
 * work while they match the order in initFragments. Opening the mood tab also calls
 * updateMoodStatus, which marks the moods as read on the server.
 */
package com.telvirio.fans;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.telvirio.fans.fragment.ListFragment;
import com.telvirio.fans.fragment.MineFragment;
import com.telvirio.fans.fragment.MoodFragment;
import com.telvirio.fans.fragment.OrderLogFragment;
import com.telvirio.fans.fragment.TopFragment;
import com.telvirio.fans.lib.BaseActivity;
import com.telvirio.fans.model.User;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.Navigator;
import com.meltalia.store.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页: five tabs switched by show/hide. With a saved user it refreshes the user, the unread mood
 * count and asks whether to offer the first recharge.
 */
public class MainActivity extends BaseActivity {

    /**
     * MainActivity_ViewBinding fills this from tv_mood_count; it is package-private so that
     * binding class can write it.
     */
    TextView tvMoodCount;

    final MoodCountHandler handler_mood = new MoodCountHandler(this);

    private List<Fragment> fragments;
    /**
     * -1 means no tab is shown yet, so the first switchTab(0) is never skipped.
     */
    private int currentIndex = -1;
    /**
     * Set first in initView; every tab method opens its transactions on this manager.
     */
    private FragmentManager fragmentManager = null;

    @Override
    protected int view() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        fragmentManager = getFragmentManager();
        // This must run before switchTab(0), which reads fragments.get(0).
        initFragments();

        switchTab(0);

        // Without a saved user, none of the three requests is sent. With one, the requests run
        // independently and their observers may be called in any order.
        User user = AppHelper.getUser(activity);
        if (user != null) {
            getUserInfo(user.getId());
            getMoodCount(user.getId());
            getFirstRecharge(user.getId());
        }
    }

    protected void menuClick(View view) {
        switch (view.getId()) {
            // The indices follow initFragments: 0 ListFragment, 1 MoodFragment, 2 TopFragment, 3
            // OrderLogFragment, 4 MineFragment.
            case R.id.rb_menu_home:
                switchTab(0);
                break;
            case R.id.rb_menu_mood:
                switchTab(1);
                // This runs on every tap of the mood entry, even when the tab is already shown and
                // switchTab returned early.
                updateMoodStatus();
                break;
            case R.id.rb_menu_top:
                switchTab(2);
                break;
            case R.id.rb_menu_order:
                switchTab(3);
                break;
            case R.id.rb_menu_mine:
                switchTab(4);
                break;
        }
    }

    /**
     * 打开首充
     */
    public void showFirstRecharge(View view) {
        Navigator.openFirstRecharge(activity);
    }

    /**
     * 切换fragment
     */
    private void switchTab(int currentIndex) {
        // A tap on the tab already shown changes nothing: at startup switchTab(0) passes this
        // check, and a second switchTab(0) stops here.
        if (this.currentIndex == currentIndex) {
            return;
        }
        this.currentIndex = currentIndex;

        // The hide transaction is committed before the show transaction begins. Both are queued on
        // the same manager and run in that order, so the chosen fragment ends up visible.
        hideAllFragments();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragments.get(this.currentIndex));
        transaction.commit();
    }

    private void hideAllFragments() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null)
                transaction.hide(fragment);
        }
        transaction.commit();
    }

    /**
     * 初始化fragment: all five are added to fl_content once, then only shown or hidden.
     */
    private void initFragments() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new ListFragment());
        fragments.add(new MoodFragment());
        fragments.add(new TopFragment());
        fragments.add(new OrderLogFragment());
        fragments.add(new MineFragment());

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // All five fragments stay added to the same container and only their visibility
            // changes, so each keeps its views between tab changes.
            transaction.add(R.id.fl_content, fragments.get(i));
        }
        transaction.commit();
    }

    /**
     * 刷新用户信息
     */
    private void getUserInfo(Integer user_id) {
        // subscribeOn moves the call to the io scheduler, and observeOn brings the result back to
        // the main thread, where UserInfoObserver is handed this activity.
        App.getService().getUserInfo(user_id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoObserver(this));
    }

    /**
     * 未读动态数
     */
    private void getMoodCount(Integer user_id) {
        // This uses the same chain as getUserInfo; MoodCountObserver receives the response on the
        // main thread.
        App.getService().getMoodCount(user_id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoodCountObserver(this));
    }

    /**
     * 查询首充
     */
    private void getFirstRecharge(Integer user_id) {
        // This uses the same chain again; FirstRechargeObserver receives the answer on the main
        // thread.
        App.getService().getFirstRecharge(user_id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FirstRechargeObserver(this));
    }

    /**
     * 动态标为已读; needs a saved user.
     */
    private void updateMoodStatus() {
        User user = AppHelper.getUser(activity);
        // With no saved user the tab still switches, but no request is sent and nothing is marked
        // read.
        if (user == null) {
            return;
        }
        // MoodBadgeObserver gets the result of the mark-as-read call on the main thread.
        App.getService().updateMoodStatus(user.getId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoodBadgeObserver(this));
    }
}
