/*
 * Static helpers over one private SharedPreferences file for app-wide data: the first-run flag,
 * the last map location, and cached phone info and agreement JSON. Writes use apply, so they are
 * queued and saved asynchronously. The readers that parse JSON use JsonUtils and return null when
 * nothing is stored.
 */
package com.cyrotor.app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.maps2d.model.LatLng;
import com.cyrotor.app.common.utils.JsonUtils;
import com.cyrotor.app.common.utils.StringUtils;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.system.AgreementResponse;

public class AppPrefs {
    private static final String FIRST_RUNNING_KEY = "is_first_running";
    private static final String PHONE_INFO_KEY="phone_info";
    private static final String AGREEMENT_REG_KEY ="key_agreement_reg";
    private static final String AGREEMENT_LIVE_KEY ="key_agreement_live";
    private static final String LAST_LOCATION_KEY ="key_last_location";
    /**
     * Always resolves through the application context, so any Context passed in works.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(
                "com.cyrotor.app_preference.xml", Context.MODE_PRIVATE);
    }

    /**
     * 标记第一次运行完成
     */
    public static void markFirstRunDone(Context context) {
        // Stores false, so isFirstRunning returns false from then on; before any call it returns
        // the default true.
        getPrefs(context).edit().putBoolean(FIRST_RUNNING_KEY, false).apply();
    }

    /**
     * 判断用户是否首次运行
     */
    public static boolean isFirstRunning(Context context) {
        return getPrefs(context).getBoolean(FIRST_RUNNING_KEY, true);
    }

    /**
     * 保存最后一次定位位置
     */
    public static void saveLastLocation(Context context, LatLng location)
    {
        // The LatLng is stored as JSON text through JsonUtils, and getLastLocation reverses this.
        getPrefs(context).edit().putString(LAST_LOCATION_KEY, JsonUtils.toJson(location)).apply();
    }
    /**
     * 获取最后一次定位位置
     */
    public static LatLng getLastLocation(Context context)
    {
        String json=getPrefs(context).getString(LAST_LOCATION_KEY, "");
        // An empty string means no saved location and yields null instead of a parse attempt.
        return StringUtils.isEmpty(json)?null:JsonUtils.fromJson(json, LatLng.class);
    }
    /**
     * Takes JSON that has already been serialised; getPhoneInfo parses it back as a BaseResponse.
     */
    public static void savePhoneInfo(Context context, String phoneJson)
    {
        getPrefs(context).edit().putString(PHONE_INFO_KEY, phoneJson).apply();
    }
    public static BaseResponse getPhoneInfo(Context context)
    {
        String json=getPrefs(context).getString(PHONE_INFO_KEY, "");
        return StringUtils.isEmpty(json)?null:JsonUtils.fromJson(json, BaseResponse.class);
    }

    /**
     * The register and live agreements use separate keys, so saving one leaves the other intact.
     */
    public static void saveAgreementReg(Context context, String json)
    {
        getPrefs(context).edit().putString(AGREEMENT_REG_KEY, json).apply();
    }
    public static AgreementResponse getAgreementReg(Context context)
    {
        String json=getPrefs(context).getString(AGREEMENT_REG_KEY, "");
        return StringUtils.isEmpty(json)?null:JsonUtils.fromJson(json, AgreementResponse.class);
    }
    public static void saveAgreementLive(Context context, String json)
    {
        getPrefs(context).edit().putString(AGREEMENT_LIVE_KEY, json).apply();
    }
    public static AgreementResponse getAgreementLive(Context context)
    {
        String json=getPrefs(context).getString(AGREEMENT_LIVE_KEY, "");
        return StringUtils.isEmpty(json)?null:JsonUtils.fromJson(json, AgreementResponse.class);
    }
}
