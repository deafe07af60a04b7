/*
 * Runs on the Timer's own thread when its delay ends. It starts the given intent, then finishes
 * the splash activity so that activity closes.
 */
package com.telvirio.fans;

import android.content.Intent;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
    final SplashActivity activity;
    final Intent intent;

    SplashTimerTask(SplashActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        activity.startActivity(intent);
        activity.finish();
    }
}
