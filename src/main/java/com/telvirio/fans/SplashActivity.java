/*
 * Shows the splash layout; initView builds the Intent for MainActivity and hands it to a one-shot
 * Timer task.
 */
package com.telvirio.fans;

import android.content.Intent;

import com.telvirio.fans.lib.BaseActivity;
import com.meltalia.store.R;

import java.util.Timer;

/**
 * 启动页: after a short delay SplashTimerTask opens MainActivity and closes this screen.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected int view() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        Intent intent = new Intent(activity, MainActivity.class);
        // The task runs once after 1500 ms on the Timer's own thread, not on the main thread.
        new Timer().schedule(new SplashTimerTask(this, intent), 1500);
    }
}
