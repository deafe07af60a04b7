/*
 * Declares the view fields and handler hooks of a home layout with user avatar, name, id, balance,
 * VIP icon and separate logged-in and logged-out containers. ListFragment_new_ViewBinding fills
 * these fields and creates listeners for the grid and the clickable views. The class is abstract
 * and every method body here throws when reached, so a concrete subclass has to supply any of them
 * it relies on.
 */
package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvirio.fans.lib.BaseFragment;
import com.telvirio.fans.lib.ComListView;
import com.telvirio.fans.lib.MarqueeTextView;
import com.telvirio.fans.stats.MessageListener;

public abstract class ListFragment_new extends BaseFragment implements MessageListener {

    ScrollView scrollView;

    MarqueeTextView marqueeTextView;

    ComListView gridView;

    ImageView userAvatar;

    TextView username;

    TextView userId;

    /**
     * hadLogin and noLogin are bound from ll_had_login and ll_no_login as two separate containers.
     */
    LinearLayout hadLogin;

    LinearLayout noLogin;

    TextView userBalance;

    ImageView userVip;

    protected void onItemClick(int position) { throw null; }

    protected void onClick(View view) { throw null; }

    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    protected void initViews() {
        throw new AbstractMethodError();
    }

}
