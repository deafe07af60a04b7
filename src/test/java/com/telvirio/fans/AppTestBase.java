/*
 * Base for the app's Robolectric tests. resetServer starts BackendServer once or restores its
 * seed, and clears the saved user. The helpers start activities, follow the ones they open, log a
 * server user in, wait on the main looper for asynchronous answers, and gather the visible texts.
 */
package com.telvirio.fans;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import com.telvirio.fans.util.AppHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in once (ApiClient keeps the first base URL it reads) and puts its store
 * back to the seed before every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Shared by every test of every subclass; it is started on first use and never stopped here.
     */
    protected static BackendServer server;

    @Before
    public void resetServer() throws Exception {
        // Only the first test starts the server; later tests reset its store instead.
        if (server == null) {
            server = BackendServer.start();
            // The property is set right after the first start, before any screen makes a request,
            // since ApiClient reads it only once.
            System.setProperty("api.base", server.url());
        } else {
            server.reset();
        }
        // Every test starts logged out; a test that needs a user calls login.
        AppHelper.clearUser(context());
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Saves the server's user as a login would. */
    protected static void login(int uid) throws Exception {
        AppHelper.saveUserFromJson(context(), new JSONObject(server.user(uid).toString()));
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // A ten-second deadline with 20 ms sleeps allows about 500 checks.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs the tasks that OkHttp's threads have posted to the main looper, so
            // answers are handled before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(context(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup drives the activity through create, start and resume, so it is showing when
        // returned.
        return controller.setup().get();
    }

    /** Starts the screen that the activity asked Android to open. */
    protected static Activity follow(Activity from) {
        // Takes the next intent the activity started; if there is none, the test fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            fail("no screen opened");
        }
        try {
            // The class comes from the intent's component name, so only intents that name a class
            // explicitly can be followed.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(type, next);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Texts of all shown TextViews below the view. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView subclasses such as buttons and edit fields count too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
