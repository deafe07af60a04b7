/*
 * Base class for fragments built on RxFragment. onCreateView inflates the subclass's layout, keeps
 * the host activity, binds ButterKnife views and then calls initViews, and onDestroyView releases
 * those bindings. Subclasses also get two helpers: one unwraps a response model and shows a toast
 * when its status is not zero, and one scrolls a ScrollView to the top.
 */
package com.telvirio.fans.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;
import com.trello.rxlifecycle2.components.RxFragment;

public abstract class BaseFragment extends RxFragment {
    /**
     * Set in onCreateView from getActivity(), so it stays null until the first view has been
     * created.
     */
    public Activity activity;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * Inflates with no parent, so layout params declared on the root in XML are dropped. It relies
     * on activity, so it must not be called before onCreateView has run.
     */
    protected View inflateLayout(Integer layoutId) {
        return View.inflate(activity, layoutId, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(getLayoutId(), container, false);
        activity = getActivity();
        // Binding has to come before initViews so that the bound view fields are already filled
        // when subclasses use them.
        unbinder = ButterKnife.bind(this, contentView);
        initViews();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is only set in onCreateView, so this assumes a view was created first.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * A status of 0 means success and returns the payload. Any other status shows the model's
     * message as a toast and returns null, so callers must check for null.
     */
    public Object unwrapData(ReqModel model) {
        if (model.getStatus() != 0) {
            AppHelper.showToast(activity, model.getMsg());
            return null;
        }
        return model.getData();
    }

    protected void scrollToTop(ScrollView scrollView) {
        // Posting to the view's queue delays the scroll until the view has handled the layout work
        // already queued.
        scrollView.post(new FragmentScrollTask(this, scrollView));
    }
}
