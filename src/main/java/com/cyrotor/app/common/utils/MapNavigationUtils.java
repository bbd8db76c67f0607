/*
 * Builds a driving-route deep link in one of three map apps' URI schemes and opens it with
 * ACTION_VIEW. When no installed app handles the scheme, a toast asks the user to install that
 * app.
 */
package com.cyrotor.app.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cyrotor.app.common.support.ToastUtils;

/**
 * Hands a route to the destination over to an installed map app
 */
public class MapNavigationUtils {

    public static void openBaiduMap(Context context, String latitude, String longitude, String name) {
        // Only the name is percent-encoded, so characters such as '&' or '|' in it cannot split
        // the query. Latitude and longitude are inserted exactly as given.
        open(context, "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude
                + "|name:" + Uri.encode(name) + "&mode=driving", "百度地图");
    }

    public static void openGaodeMap(Context context, String latitude, String longitude, String name) {
        // The caller's own package name is passed as the source application.
        open(context, "androidamap://route?sourceApplication=" + context.getPackageName() + "&dlat=" + latitude
                + "&dlon=" + longitude + "&dname=" + Uri.encode(name) + "&dev=0&t=0", "高德地图");
    }

    public static void openTencentMap(Context context, String latitude, String longitude, String name) {
        open(context, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name) + "&tocoord=" + latitude
                + "," + longitude, "腾讯地图");
    }

    private static void open(Context context, String uri, String appName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException means no app claims the scheme. The app name is appended
            // to a fixed prompt, so the toast names the missing app.
            ToastUtils.showShort(context, "请先安装" + appName);
        }
    }
}
