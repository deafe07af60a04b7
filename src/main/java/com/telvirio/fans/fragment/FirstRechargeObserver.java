/*
 * Handles the first-recharge check response for a MineFragment. Unless the status is 1, it parses
 * the data as FirstRecharge and then either opens the first-recharge screen or shows an info
 * toast. Errors and completion are ignored, so a failed request shows nothing.
 */
package com.telvirio.fans.fragment;

import com.telvirio.fans.model.FirstRecharge;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;
import com.telvirio.fans.util.Navigator;
import com.meltalia.store.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FirstRechargeObserver implements Observer<ReqModel> {
    final MineFragment fragment;

    FirstRechargeObserver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ReqModel model) {
        // A status of 1 ends handling with no navigation and no toast.
        if (model.getStatus() == 1) {
            return;
        }
        FirstRecharge r = JsonParser.getInstance().fromJson(model.getData(),
                FirstRecharge.class);
        // getShow chooses between opening the screen and showing the txt_f_r_info text as a toast.
        if (r.getShow()) {
            Navigator.openFirstRecharge(fragment.activity);
        } else {
            AppHelper.showToast(fragment.activity,
                    fragment.activity.getString(R.string.txt_f_r_info));
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
