/*
 * Base for activities. onCreate makes the status bar transparent with content drawn under the
 * system bars, sets the layout whose id the subclass returns from view(), and checks the network.
 * It then binds ButterKnife fields and calls the subclass's initView. getResponseBody unwraps a
 * ReqModel for subclasses and shows its message when the status is not 0.
 */
package com.telvirio.fans.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.NetworkUtils;
import com.trello.rxlifecycle2.components.RxActivity;

abstract public class BaseActivity extends RxActivity {
    public Activity activity = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Below API 21 the window keeps its default bars, because setStatusBarColor exists only
        // from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = BaseActivity.this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These layout flags let content extend behind the status and navigation bar areas
            // while the reported insets stay stable.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(view());
        activity = BaseActivity.this;
        // A network state of 0 shows the toast and returns early, so neither ButterKnife binding
        // nor initView runs for this instance.
        if (NetworkUtils.getNetworkState(activity) == 0) {
            Toast.makeText(getApplicationContext(), "当前网络不可用,请检查您的网络连接是否已打开!", Toast.LENGTH_LONG).show();
            return;
        }
        // Binding has to come after setContentView, because the bound views are looked up in the
        // content just set.
        ButterKnife.bind(this);
        this.initView();
    }

    //设置根节点布局
    abstract protected int view();

    //控件初始化
    abstract protected void initView();

    protected View getView(Integer resource) {
        // With a null parent, the root's layout attributes are not applied.
        return View.inflate(activity, resource, null);
    }

    protected void scrollTop(final ScrollView sv) {
        // post queues the task on the view's message queue, so it runs after work already queued
        // there.
        sv.post(new ActivityScrollTask(this,sv));
    }

    public Object getResponseBody(ReqModel r)
    {
        // r must be non-null. A status other than 0 shows r's message and returns null, and status
        // 0 returns the data.
        if (r.getStatus() != 0) {
            AppHelper.showToast(activity,r.getMsg());
            return null;
        }
        else {
            return r.getData();
        }
    }
}
