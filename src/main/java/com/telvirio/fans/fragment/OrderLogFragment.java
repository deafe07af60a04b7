/*
 * Hosts two child fragments in fl_pager, an OrderFragment at index 0 and a FenbiFragment at index
 * 1, and shows one at a time as the rb_order_log and rb_fenbi_log tabs are tapped. initViews takes
 * the fragment manager, adds both children in one transaction, then shows index 0. initFragments
 * has to run first because switchTab reads fragments and fragmentManager.
 */
package com.telvirio.fans.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.telvirio.fans.lib.BaseFragment;
import com.meltalia.store.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单记录
 */
public class OrderLogFragment extends BaseFragment {

    RadioButton orderLog;
    RadioButton fenbiLog;
    FrameLayout pager;

    private List<Fragment> fragments;
    private List<RadioButton> tabs;
    /**
     * -1 means no tab has been shown yet, so the first switchTab(0) is not skipped.
     */
    private int currentIndex = -1;
    private FragmentManager fragmentManager = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_log;
    }

    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                break;
            case R.id.rb_order_log:
                switchTab(0);
                break;
            case R.id.rb_fenbi_log:
                switchTab(1);
                break;
        }
    }

    @Override
    protected void initViews() {
        fragmentManager = getFragmentManager();
        initFragments();

        switchTab(0);
    }

    /**
     * 切换fragment
     */
    private void switchTab(int currentIndex) {
        // Tapping the tab that is already shown does nothing.
        if (this.currentIndex == currentIndex) {
            return;
        }
        this.currentIndex = currentIndex;

        // Hiding runs as its own committed transaction before the one that shows the chosen child.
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
     * 初始化子fragment
     */
    private void initFragments() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new OrderFragment());
        fragments.add(new FenbiFragment());

        tabs = new ArrayList<>();
        tabs.add(orderLog);
        tabs.add(fenbiLog);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // Both children are added together here, so later tab switches only hide and show
            // them.
            transaction.add(R.id.fl_pager, fragments.get(i));
        }
        transaction.commit();
    }
}
