/*
 * Receives the ranking response from an RxJava stream and writes it into the fragment's fields.
 * onNext unwraps the data through the fragment and sets the user's place text. It then parses the
 * rows as a list of Top using TopListType, fills the three boxes, and replaces the fragment's tops
 * list with the remaining rows before notifying the adapter. Errors, completion and subscription
 * are ignored, so a failed request leaves the screen as it was.
 */
package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.TextView;

import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.model.Top;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Fills TopFragment from the ranking: places one to three in their boxes, the rest in the list,
 * and the user's own place from the count.
 */
class TopListObserver implements Observer<ReqModel> {
    final TopFragment fragment;

    TopListObserver(TopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(ReqModel reqModel) {
        Object data = this.fragment.unwrapData(reqModel);
        if (data == null) {
            // Missing data stops here before any view is touched, so the screen keeps its previous
            // ranking.
            return;
        }
        // count carries the place of the user sent with the request.
        this.fragment.myTop.setText(AppHelper.toStringSafe(reqModel.getCount()));
        List<Top> list = JsonParser.getInstance().fromJson(data, new TopListType(this).getType());
        // A box without a place is hidden.
        showTop(list, 0, this.fragment.topOne, this.fragment.topOneUserName, this.fragment.topOneTotal);
        showTop(list, 1, this.fragment.topSecond, this.fragment.topSecondUserName, this.fragment.topSecondTotal);
        showTop(list, 2, this.fragment.topThird, this.fragment.topThirdUserName, this.fragment.topThirdTotal);
        // The list is cleared and refilled in place rather than replaced, so any holder of the
        // same list sees the new rows. For example, 5 parsed rows put rows 3 and 4 here; with 2
        // rows the list stays empty and the third box is hidden.
        this.fragment.tops.clear();
        if (list.size() > 3) {
            this.fragment.tops.addAll(list.subList(3, list.size()));
        }
        this.fragment.adapter.notifyDataSetChanged();
    }

    private void showTop(List<Top> list, int index, View box, TextView name, TextView total) {
        if (list.size() > index) {
            name.setText(AppHelper.toStringSafe(list.get(index).getUsername()));
            total.setText(AppHelper.toStringSafe(list.get(index).getTotal()));
            box.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the box's space, so the other boxes do not shift.
            box.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
