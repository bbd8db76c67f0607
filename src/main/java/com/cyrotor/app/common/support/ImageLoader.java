/*
 * Runs image loads on three daemon threads named image-loader, which never keep the process alive,
 * and posts each result to the main looper through one Handler. The ImageView tag is the state
 * shared by every entry point. Each entry point writes the tag first, and a finished load compares
 * the tag with its own String by reference. Any later call on the same view, including the
 * resource-id overload, therefore makes an earlier load drop its bitmap.
 */
package com.cyrotor.app.common.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads images into ImageViews: URLs are fetched and local paths decoded on a background thread,
 * then set on the main thread unless the view has been given another image meanwhile.
 */
public class ImageLoader {

    /**
     * One client for all loads, so requests share its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * At most three loads decode at once, and further loads wait in the pool's queue in submission
     * order.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void loadImageFromView(String url, ImageView imageView) {
        load(url, imageView, false);
    }

    public static void loadCircleImageFromView(String url, ImageView imageView) {
        load(url, imageView, true);
    }

    public static void loadImageFromView(Integer resId, ImageView imageView) {
        // Storing the resource id as the tag means a URL load still in flight for this view finds
        // a different tag and discards its result.
        imageView.setTag(resId);
        imageView.setImageResource(resId);
    }

    private static void load(final String url, final ImageView imageView, final boolean circle) {
        // The tag is written before the task is queued, so an earlier load on this view that
        // finishes later already sees the new tag.
        imageView.setTag(url);
        executor.execute(() -> {
            Bitmap bitmap = decode(url);
            // A failed decode stays null and is never cropped.
            final Bitmap result = bitmap != null && circle ? toCircle(bitmap) : bitmap;
            mainHandler.post(() -> {
                // ImageView may only be changed on the main thread, which is why this runs in the
                // posted block. == compares references, so a later call with an equal but
                // separately built URL string still wins over this one.
                if (result != null && imageView.getTag() == url) {
                    imageView.setImageBitmap(result);
                }
            });
        });
    }

    private static Bitmap decode(String url) {
        try {
            // Anything not starting with "http" is read as a file path, and that prefix covers
            // https too. BitmapFactory returns null for a file it cannot decode.
            if (!url.startsWith("http")) {
                return BitmapFactory.decodeFile(url);
            }
            // try-with-resources closes the response after decoding. A status outside 200–299
            // gives null.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                return response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
            }
        } catch (Exception e) {
            // Every failure, network or decoding, is logged and turned into null, so the view
            // keeps whatever image it had.
            LogUtils.logDebug("image " + url + ": " + e);
            return null;
        }
    }

    private static Bitmap toCircle(Bitmap source) {
        // Example: a 300x200 source gives a 200x200 output. The shader draws the source from its
        // top-left corner, so the circle shows the left 200 columns.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}
