/*
 * Updates the activity's tvMoodCount badge from the number carried in a message's what field.
 */
package com.telvirio.fans;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MoodCountHandler extends Handler {
    final MainActivity activity;

    MoodCountHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        int moodcount = msg.what;
        // Any nonzero value, negative ones included, is shown as text, e.g. what 3 shows "3". Zero
        // hides the badge and resets its text to "0".
        if (moodcount != 0) {
            activity.tvMoodCount.setText(String.valueOf(moodcount));
            activity.tvMoodCount.setVisibility(View.VISIBLE);
        } else {
            activity.tvMoodCount.setVisibility(View.GONE);
            activity.tvMoodCount.setText(String.valueOf(msg.what));
        }
    }
}
