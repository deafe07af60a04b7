/*
 * Appends the next page of Mood items to MoodFragment's list after a load-more request and then
 * ends the loading indicator. The data comes through fragment.unwrapData, and the count from the
 * response is stored in fragment.total. On error it steps page back, ends loading and shows a
 * retry toast.
 */
package com.telvirio.fans.fragment;

import com.telvirio.fans.model.Mood;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MoodLoadMoreObserver implements Observer<ReqModel> {
    final MoodFragment fragment;

    MoodLoadMoreObserver(MoodFragment fragment) {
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
        MoodLoadMoreTypeToken token = new MoodLoadMoreTypeToken(this);
        List<Mood> moods = JsonParser.getInstance().fromJson(data, token.getType());
        // Existing items are copied, the new page is appended, and fragment.moods is refilled in
        // place, so the list object the fragment holds keeps its identity. For example, with 20
        // items shown and 20 received, it ends up holding 40.
        List<Mood> allMoods = new ArrayList<Mood>(fragment.moods);
        allMoods.addAll(moods);
        fragment.moods.clear();
        fragment.moods.addAll(allMoods);
        fragment.adapter.notifyDataSetChanged();
        fragment.swipeRefreshView.setLoading(false);
    }

    @Override
    public void onError(Throwable e) {
        // The page is asked again on the next load more.
        fragment.page -= 1;
        fragment.swipeRefreshView.setLoading(false);
        AppHelper.showToast(fragment.activity, "加载失败,请重试!");
    }

    @Override
    public void onComplete() {
    }
}
