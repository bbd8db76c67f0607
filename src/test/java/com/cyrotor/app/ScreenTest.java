package com.cyrotor.app;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Screens run as the app joins them, against the stand-in backend started afresh for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    @Before
    public void startServer() throws Exception {
        System.setProperty("cyrotor.api", "http://127.0.0.1:" + BackendServer.start(0) + "/");
    }

    @After
    public void stopServer() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        if (!AppStart.waitFor(condition, 10000)) throw new AssertionError("timed out");
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }
}
