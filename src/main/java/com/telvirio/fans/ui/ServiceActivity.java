/*
 * Shows the support contacts taken from the server's system settings. initView starts one request
 * for them. Its answer is parsed into a Setting on the main thread and written into the three text
 * views that ServiceActivity_ViewBinding filled. The back button ends the screen.
 */
package com.telvirio.fans.ui;

import android.view.View;
import android.widget.TextView;

import com.telvirio.fans.App;
import com.telvirio.fans.lib.BaseActivity;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.model.Setting;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;
import com.meltalia.store.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 客服: the contacts come from the system settings.
 */
public class ServiceActivity extends BaseActivity {

    /**
     * Assigned by ServiceActivity_ViewBinding; they have package access so that class can set
     * them, and they are null before binding.
     */
    TextView qq;
    TextView mobile;
    TextView gz;

    @Override
    protected int view() {
        return R.layout.activity_service;
    }

    @Override
    protected void initView() {
        // Opening the screen only starts the request; the three texts show the layout's content
        // until an answer comes.
        initData();
    }

    /**
     * Called from the binding's click listener; any id other than btn_left is ignored.
     */
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    private void initData() {
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) brings
        // onNext back to it so it may touch the views.
        App.getService().getSysSetting()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReqModel reqModel) {
                        // A null body ends the answer here and the three texts stay as they were.
                        Object body = getResponseBody(reqModel);
                        if (body == null) {
                            return;
                        }

                        Setting setting = JsonParser.getInstance().fromJson(body, Setting.class);

                        // Each label is its fixed prefix followed by the setting's value passed
                        // through AppHelper.toStringSafe.
                        qq.setText("客服QQ：" + AppHelper.toStringSafe(setting.getQq()));
                        mobile.setText("客服电话：" + AppHelper.toStringSafe(setting.getMobile()));
                        gz.setText("微信公众号：" + AppHelper.toStringSafe(setting.getGz()));
                    }

                    // A failed request is dropped: no message shows and the texts keep the
                    // layout's content.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
