/*
 * Runs the sign-in screen: it joins the MessageBus, sets up the WeChat and QQ clients, and sends
 * clicks on the two login rows to their SDK calls. A QQ result reaches loginListener. On success,
 * a MyRunnable thread sends the openid and token to the backend and saves the returned user. That
 * thread then signals mHandler, which calls getUserVip; the VIP reply is stored, the bus is
 * notified and the screen closes. Any bus message also closes the screen, and onDestroy undoes the
 * registration made in initView.
 */
package com.telvirio.fans.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.telvirio.fans.App;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.stats.MessageListener;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.JsonParser;
import com.telvirio.fans.lib.BaseActivity;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.model.User;
import com.meltalia.store.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements MessageListener {
    /**
     * Static, so each initView call replaces these clients and all instances share the latest
     * ones.
     */
    public static IWXAPI api;
    public static Tencent mTencent;
    private IUiListener loginListener;

    /**
     * Receives the completion signal from MyRunnable's worker thread. The Handler takes the looper
     * of the thread that constructs the activity, so handleMessage runs there and not on the
     * worker.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            // MyRunnable sends a Message whose what stays at its default 0 and whose obj is 111,
            // so only that signal passes both checks and starts the VIP lookup.
            if(msg.what == 0){
                final int status = (Integer)(msg.obj);
                if(status == 111) {
                    getUserVip();
                }
            }
        }
    };


    @Override
    protected int view() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // From here on, any bus dispatch reaches received and closes this screen.
        MessageBus.getInstance().addListener(this);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",this);

        // Passed to both mTencent.login and Tencent.onActivityResultData, so it receives the QQ
        // login outcome.
        loginListener = new IUiListener() {
            @Override
            public void onCancel() {
                Toast.makeText(LoginActivity.this,"登录onCancel",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(UiError error) {
                System.out.println("登录onError");
                Toast.makeText(LoginActivity.this,"登录onError",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onComplete(Object arg0) {
                System.out.println("有数据返回..");
                // A null payload or a ret other than 0 ends quietly. A non-JSONObject payload or a
                // missing openid, access_token or expires_in makes the cast or getString throw,
                // and the empty catch swallows it, so no request follows.
                if (null == arg0) {
                    return;
                }

                try {
                    JSONObject jsonObject = (JSONObject) arg0;
                    int ret=jsonObject.getInt("ret");
                    System.out.println("登录成功 ret="+ret);
                    if(ret==0)
                    {
                        Toast.makeText(LoginActivity.this,"登录成功",Toast.LENGTH_LONG).show();

                        final String openId = jsonObject.getString("openid");
                        final String accessToken = jsonObject.getString("access_token");
                        final String expires = jsonObject.getString("expires_in");

                        // Stores the session on the shared mTencent, which qqLogin later checks
                        // with isSessionValid.
                        mTencent.setOpenId(openId);
                        mTencent.setAccessToken(accessToken, expires);

                        // The backend call runs on a new thread because Android rejects network
                        // I/O on the main thread. The fields are set before start(), so the thread
                        // sees them.
                        final MyRunnable runnable = new MyRunnable();
                        runnable.m_openid = openId;
                        runnable.m_token = accessToken;
                        runnable.m_activity = LoginActivity.this;
                        new Thread(runnable).start();
                    }
                } catch (Exception e) {
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request codes used by the QQ SDK for its login results
        if(requestCode == 11101 || requestCode == 10102)
        {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void received(String message, String content) {
        // Closes the screen for any message and content, nulls included; getUserVip itself
        // dispatches on this bus after a successful lookup.
        finish();
    }

    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_login_by_wx:
                wxLogin();
                break;
            case R.id.ll_login_by_qq:
                qqLogin();
                break;
        }
    }

    /**
     * Asks WeChat for authorization with the user-info scope; the fixed state string is sent with
     * the request and comes back in WeChat's reply.
     */
    private void wxLogin(){
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login_fans";
        api.sendReq(req);
    }

    private void qqLogin(){
        System.out.println("qqLogin 11111111111111111111111111");
        // An invalid session is logged out first. A valid one is kept, and login with scope "all"
        // is called either way.
        if (!mTencent.isSessionValid()){
            mTencent.logout(this);
        }
        mTencent.login(this, "all", loginListener);
    }

    private void tmpLogin() {
        App.getService().userRegister()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReqModel value) {
                        Object info = getResponseBody(value);
                        if (info == null) {
                            AppHelper.showToast(activity, "登录失败,请重试!");
                            return;
                        }
                        User user = JsonParser.getInstance().fromJson(info, User.class);
                        AppHelper.saveUser(activity, user);
                        MessageBus.getInstance().dispatch(null, null);
                        getUserVip();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Needs a saved user; without one it returns and nothing happens. On success it stores the VIP
     * status, tells the bus and closes the screen. Errors are ignored.
     */
    private void getUserVip() {
        User user = AppHelper.getUser(activity);
        if (user == null) {
            return;
        }
        App.getService().getUserVip(user.getId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReqModel value) {
                        Integer status = value.getStatus();
                        AppHelper.saveVip(activity, status);
                        MessageBus.getInstance().dispatch(null, null);
                        AppHelper.showToast(activity, "登录成功!");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MessageBus.getInstance().removeListener(this);
    }

    /**
     * Worker that trades the QQ openid and token for an app user. Its three public fields must be
     * set before the thread starts, and m_activity supplies both the handler and the UI thread for
     * the result.
     */
    class MyRunnable implements Runnable {
        public String m_openid;
        public String m_token;
        public LoginActivity m_activity;

        @Override
        public void run() {
            HttpURLConnection connection = null;
            InputStreamReader in = null;
            try {
                // The base URL comes from the api.base system property, with the built-in URL as
                // the default. Both values are URL-encoded in UTF-8, so characters such as & or =
                // in a token cannot split the query.
                URL url = new URL(System.getProperty("api.base", "https://fans-api.example/api/")+"Login/qq_do_login?openid="+URLEncoder.encode(m_openid, "UTF-8")+"&access_token="+URLEncoder.encode(m_token, "UTF-8"));
                connection = (HttpURLConnection) url.openConnection();
                in = new InputStreamReader(connection.getInputStream());
                BufferedReader bufferedReader = new BufferedReader(in);

                // Lines are joined with no separator, and the whole body is parsed as one JSON
                // text.
                StringBuffer response = new StringBuffer();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    response.append(line);
                }
                final String  jsonString = response.toString();
                JSONObject jsonObj = new JSONObject(jsonString);
                // The "data" member is read as a string and parsed again into its own object,
                // which saveUserFromJson receives.
                final JSONObject userObj = new JSONObject(jsonObj.getString("data"));

                AppHelper.saveUserFromJson(m_activity,userObj);
                // tell the UI thread that the QQ user has been saved
                Message ret = new Message();
                ret.obj = 111;
                // The user must be saved before this signal, because getUserVip reads it back with
                // AppHelper.getUser and returns early without it.
                m_activity.mHandler.sendMessage(ret);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                m_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppHelper.showToast(m_activity, "登录失败,请重试!");
                    }
                });
                return;
            } finally {
                // Runs after either return. Each resource is null-checked because the failure may
                // come before it was opened.
                if (connection != null) {
                    connection.disconnect();
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
