/*
 * Launches the splash screen through the package's launcher intent and waits for it to finish
 * itself. It must have handed over to the main screen, which then fills with more than five texts
 * and shows its content frame.
 */
package com.telvirio.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void splashOpensMainAfterItsTimer() {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        SplashActivity splash = (SplashActivity) start(SplashActivity.class, launch);
        waitFor(() -> splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, next);
        waitFor(() -> texts(main.getWindow().getDecorView()).size() > 5);
        // The text dump is the failure message, so a blank frame reports what was on screen
        // instead.
        assertTrue(texts(main.getWindow().getDecorView()).toString(), main.findViewById(com.meltalia.store.R.id.fl_content).isShown());
    }
}
