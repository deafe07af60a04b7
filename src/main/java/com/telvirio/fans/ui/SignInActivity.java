/*
 * Lets a saved user check in for the day from a button. A tap sends userSignIn with the saved
 * user's id. A good answer's message is toasted, the user it returns replaces the saved one, and
 * MessageBus listeners are told so other screens can reload. Back finishes the screen.
 */
package com.telvirio.fans.ui;

import android.view.View;

import com.telvirio.fans.App;
import com.telvirio.fans.lib.BaseActivity;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.model.User;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;
import com.meltalia.store.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 签到: the server answers with its message; a returned user is saved and the bus told.
 */
public class SignInActivity extends BaseActivity {

    @Override
    protected int view() {
        return R.layout.activity_sign_in;
    }

    /**
     * Nothing loads on open; the screen only acts when the sign-in button is tapped.
     */
    @Override
    protected void initView() {

    }

    /**
     * Called from SignInActivity_ViewBinding; every tap on tv_btn_sign_in that the debounce lets
     * through sends a new request.
     */
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_btn_sign_in:
                signIn();
                break;
        }
    }

    /**
     * Navigator only opens this screen for a saved user; without one nothing is sent.
     */
    private void signIn() {
        User user = AppHelper.getUser(activity);
        if (user == null) {
            return;
        }
        // Only the saved user's id goes to the server; the reply brings back the whole user.
        App.getService().userSignIn(user.getId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReqModel reqModel) {
                        // A refusal (status not 0) is toasted by getResponseBody.
                        Object body = getResponseBody(reqModel);
                        if (body == null) {
                            return;
                        }
                        // The toast shows the server's own msg for a success, so its wording is
                        // set on the server.
                        AppHelper.showToast(activity, reqModel.getMsg());
                        // Saving before dispatch means any listener that reads AppHelper.getUser
                        // already sees the returned user, for example its new balance.
                        User user = JsonParser.getInstance().fromJson(body, User.class);
                        AppHelper.saveUser(activity, user);
                        // Listeners get null for both event and message, so they must treat it as
                        // a general refresh rather than read either one.
                        MessageBus.getInstance().dispatch(null, null);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
