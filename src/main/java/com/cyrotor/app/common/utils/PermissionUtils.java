/*
 * Requests only the runtime permissions still missing and checks the grant results delivered back
 * to the activity. When something stays denied, it offers a dialog that opens this app's system
 * settings page. The outcome of a request arrives later in the activity's
 * onRequestPermissionsResult with the same requestCode, where verifyPermissions or isGranted can
 * judge it.
 */
package com.cyrotor.app.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions
 */
public class PermissionUtils {

    /**
     * Asks only for the permissions not granted yet; nothing happens when all are granted
     */
    public static void requestPermissions(Activity activity, int requestCode, String[] permissions) {
        // Permissions already granted are left out, so the system prompt shows only the missing
        // ones, in input order.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty()) {
            // Because this call is skipped when nothing is missing, callers cannot count on a
            // result callback for every request.
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]), requestCode);
        }
    }

    /**
     * true when every result of a request is granted
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // An empty array returns true, because no entry can fail the check.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(int[] grantResults) {
        // Gives the same result as verifyPermissions for every input.
        return verifyPermissions(grantResults);
    }

    public static void showMissingPermissionDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限，请点击\"设置\"-\"权限\"打开所需权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", (dialog, which) -> openAppSettings(activity))
                .show();
    }

    public static void openAppSettings(Activity activity) {
        // The package: URI opens the settings screen on this app's own details page.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
