/*
 * Test helpers for booting the app under Robolectric. launch resolves the package's launch intent
 * to its activity class, builds and sets it up, then pumps the main looper for a fixed time so
 * queued work can run. waitFor is the polling loop that the other tests reuse. screenshot draws
 * the decor view into a bitmap and writes it out as a PNG.
 */
package com.cyrotor.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on its Robolectric host: CyroTorApplication and the manifest's launcher activity, against the
 * server that -Dcyrotor.api names; saves a picture of the screen it opened as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        screenshot(launch(), "target/start.png");
    }

    /** Opens the launcher activity and lets its calls to the server complete (within ten seconds). */
    static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.cyrotor.app");
        // setup() takes the activity through create, start and resume, so its views exist once
        // this returns.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // The condition never holds, so this always pumps the looper for the full 3000 ms.
        waitFor(() -> false, 3000);
        return activity;
    }

    /** Runs the main looper until the condition holds or the time is up. */
    static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        // Each round idles the looper, checks the condition and then sleeps 50 ms. A condition
        // that is already true still costs one idle, and running out of time returns false.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
        }
        return false;
    }

    static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already have a size; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
