// Stand-in for the Umeng social SDK's UMShareAPI: no platform is reached and nothing is sent. getPlatformInfo
// answers with an identity made for that platform on this device (kept in this app's preferences), so the
// app's own third-party login can go on to its backend.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private final SharedPreferences prefs;

    private UMShareAPI(Context context) {
        prefs = context.getSharedPreferences("umeng_socialize_device", Context.MODE_PRIVATE);
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI(context.getApplicationContext());
        return instance;
    }

    /**
     * Unlike Umeng, no platform is reached and onError or onCancel never come; onComplete is
     * posted to the main thread.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        String device = prefs.getString("device", null);
        if (device == null) {
            device = UUID.randomUUID().toString();
            prefs.edit().putString("device", device).apply();
        }
        // The uid is fixed per platform, app id and install, not fetched from the platform.
        String uid = UUID.nameUUIDFromBytes((platform + "|" + PlatformConfig.appIds.get(platform) + "|" + device)
                .getBytes()).toString().replace("-", "");
        final Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("name", platform + "用户" + uid.substring(0, 6));
        data.put("gender", "");
        data.put("city", "");
        data.put("iconurl", "");
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, data));
    }

    /** No platform app is opened, so no result comes back to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
