/*
 * Starts the app in Robolectric the way a launcher would. SplashActivity gets the package's launch
 * intent, and when it finishes, the screen it opened is started. Once enough text shows, the
 * visible texts are printed and the decor view is drawn to a PNG. NATIVE graphics mode makes that
 * drawing produce real pixels.
 */
package com.telvirio.fans;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start outside a device (README): the backend stand-in serves, SplashActivity starts as
 * the launcher would, and once MainActivity shows its home tab the visible texts are printed and a
 * screenshot is saved to target/screenshot.png. Run it alone with -Dtest=AppLauncher.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestBase {

    @Test
    public void run() throws Exception {
        // The launch intent comes from the package manager, so the manifest's launcher entry
        // decides what opens.
        SplashActivity splash = start(SplashActivity.class,
                context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
        // The splash must finish before follow, which takes the activity it asked to open.
        waitFor(splash::isFinishing);
        Activity main = follow(splash);
        View screen = main.getWindow().getDecorView();
        // More than 12 visible texts is taken as the home tab having loaded from the server; with
        // fewer, waitFor fails after ten seconds.
        waitFor(() -> texts(screen).size() > 12);
        System.out.println("Screen texts: " + texts(screen));
        // The bitmap is sized to the decor view, so the view must already be laid out with a
        // nonzero size.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, and the target folder must exist or
        // FileOutputStream throws.
        File file = new File("target/screenshot.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
