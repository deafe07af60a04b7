/*
 * Shows the ranking screen: a header with a back button over TopFragment, which initView places in
 * fl_top.
 */
package com.telvirio.fans.ui;

import android.view.View;

import com.telvirio.fans.fragment.TopFragment;
import com.telvirio.fans.lib.BaseActivity;
import com.meltalia.store.R;

/**
 * 排行榜: a header over TopFragment.
 */
public class TopActivity extends BaseActivity {

    @Override
    protected int view() {
        return R.layout.activity_top;
    }

    @Override
    protected void initView() {
        // A new TopFragment is added each time initView runs; commit schedules the transaction
        // rather than running it at once.
        getFragmentManager().beginTransaction().add(R.id.fl_top, new TopFragment()).commit();
    }

    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }
}
