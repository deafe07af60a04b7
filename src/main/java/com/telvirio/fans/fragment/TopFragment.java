/*
 * Shows a leaderboard together with the saved user's own avatar, name and balance. initViews
 * registers with MessageBus, binds tops to a TopAdapter on listView, draws the user panel, and
 * requests the list. loadTopList reads the user again on each call. The request runs on the io
 * scheduler, and TopListObserver gets the result on the main thread. Only the avatar reacts to
 * taps, and only for guests, who are sent to login.
 */
package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvirio.fans.App;
import com.telvirio.fans.adapter.TopAdapter;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.stats.MessageListener;
import com.telvirio.fans.lib.BaseFragment;
import com.telvirio.fans.lib.ComListView;
import com.telvirio.fans.model.Top;
import com.telvirio.fans.model.User;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.ImageLoader;
import com.telvirio.fans.util.Navigator;
import com.meltalia.store.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜: the top three get their own boxes, the rest go to the list. It reloads on any bus
 * message.
 */
public class TopFragment extends BaseFragment implements MessageListener {

    ComListView listView;
    ImageView userAvatar;
    TextView topOneUserName;
    TextView topOneTotal;
    LinearLayout topOne;
    TextView topSecondUserName;
    TextView topSecondTotal;
    LinearLayout topSecond;
    TextView topThirdUserName;
    TextView topThirdTotal;
    LinearLayout topThird;
    TextView username;
    TextView myMoney;
    TextView myTop;

    TopAdapter adapter;
    /**
     * Places from the fourth on; the first three are shown in topOne, topSecond and topThird.
     */
    List<Top> tops = new ArrayList<>();

    protected void onClick(View view) {
        switch (view.getId()) {
            // A logged-in user who taps the avatar gets no action.
            case R.id.iv_user_avatar:
                if (!AppHelper.isLoggedIn(activity)) {
                    Navigator.openLogin(activity);
                }
                break;
        }
    }

    protected int getLayoutId() {
        return R.layout.fragment_top;
    }

    protected void initViews() {
        // Removed again in onDestroyView.
        MessageBus.getInstance().addListener(this);
        adapter = new TopAdapter(activity, tops);
        listView.setAdapter(adapter);
        refreshUserInfo();
        loadTopList();
    }

    /**
     * 用户信息: name and balance of the saved user; the place is filled by TopListObserver.
     */
    void refreshUserInfo() {
        User user = AppHelper.getUser(activity);
        // A guest gets the default avatar in circle form, the login hint as name and a balance of
        // 0.
        if (user != null) {
            ImageLoader.load(activity, user.getAvatar(), userAvatar);
            username.setText(AppHelper.toStringSafe(user.getUsername()));
            myMoney.setText(AppHelper.formatInteger(user.getBalance()));
        } else {
            ImageLoader.loadCircle(activity, R.drawable.default_user_avatar, userAvatar);
            username.setText(R.string.txt_login_way_tip);
            myMoney.setText("0");
        }
    }

    /**
     * 榜单列表; a guest is sent as user id 0.
     */
    final void loadTopList() {
        User user = AppHelper.getUser(activity);
        Integer user_id = 0;
        if (user != null) {
            user_id = user.getId();
        }

        App.getService().getTopList(user_id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TopListObserver(this));
    }

    @Override
    public void received(String key, String data) {
        // The panel is redrawn from the saved user before the list request is sent, whatever the
        // key.
        refreshUserInfo();
        loadTopList();
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in initViews.
        MessageBus.getInstance().removeListener(this);
        super.onDestroyView();
    }
}
