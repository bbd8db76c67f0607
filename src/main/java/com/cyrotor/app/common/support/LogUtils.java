/*
 * enabled starts false and initLogger only ever sets it true, so once logging is switched on it
 * stays on for the process.
 */
package com.cyrotor.app.common.support;

import android.util.Log;

/**
 * Debug logging, silent until initLogger has run.
 */
public class LogUtils {

    private static final String TAG = "CyroTor";
    private static boolean enabled;

    public static void initLogger() {
        enabled = true;
    }

    public static void logDebug(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }
}
