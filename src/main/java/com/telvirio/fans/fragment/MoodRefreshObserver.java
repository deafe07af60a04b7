/*
 * Replaces MoodFragment's list with freshly loaded items after a refresh. The data from
 * fragment.unwrapData is parsed as List<Mood>, the response count is stored in fragment.total, the
 * adapter is notified and the refresh spinner is stopped. On error the spinner is stopped and a
 * retry toast is shown.
 */
package com.telvirio.fans.fragment;

import com.telvirio.fans.model.Mood;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MoodRefreshObserver implements Observer<ReqModel> {
    final MoodFragment fragment;

    MoodRefreshObserver(MoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ReqModel reqModel) {
        Object data = fragment.unwrapData(reqModel);

        // A null payload ends handling here, before total or the list is touched.
        if (data == null) {
            return;
        }

        fragment.total = reqModel.getCount();
        MoodListTypeToken token = new MoodListTypeToken(this);
        List<Mood> moods = JsonParser.getInstance().fromJson(data, token.getType());
        // The list is cleared and refilled rather than reassigned, so the same list instance stays
        // in the fragment.
        fragment.moods.clear();
        fragment.moods.addAll(moods);
        fragment.adapter.notifyDataSetChanged();
        fragment.swipeRefreshView.setRefreshing(false);

    }

    @Override
    public void onError(Throwable e) {
        // Unlike the load-more error path, this one leaves page unchanged.
        fragment.swipeRefreshView.setRefreshing(false);
        AppHelper.showToast(fragment.activity, "加载失败,请重试!");
    }

    @Override
    public void onComplete() {
    }
}
