package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvirio.fans.stats.MessageListener;
import com.telvirio.fans.lib.BaseFragment;
import com.telvirio.fans.lib.ComListView;

/**
 * Every method throws. onClick throws a NullPointerException, and getLayoutId and initViews throw
 * AbstractMethodError, so creating this fragment's view throws.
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

    protected void onClick(View view) {
        throw null;
    }

    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    protected void initViews() {
        throw new AbstractMethodError();
    }
}
