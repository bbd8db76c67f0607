/*
 * Persists the logged-in User as Gson JSON under one key in a private prefs file, and derives
 * login checks and user fields from it. Every accessor re-reads and re-parses the stored JSON, so
 * hasUser followed by getUser parses twice. saveCollections reads the user, replaces its
 * collection list and writes the whole user back.
 */
package com.cyrotor.app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cyrotor.app.data.model.Collection;
import com.cyrotor.app.data.model.User;
import com.cyrotor.app.ui.module.account.LoginActivity;
import com.google.gson.Gson;

import java.util.List;

/**
 * LogonUserStore <br/>
 * <p>
 * 此类用于登录用户信息的存储读取 <br/>
 */

public class LogonUserStore {

    private static final String LOGON_USER_KEY = "logon_user";

    private static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(
                "com.cyrotor.app.account_preference.xml", Context.MODE_PRIVATE);
    }

    /**
     * 保存登录用户信息
     */
    public static void saveUser(Context context, User user) {
        // A new Gson is created on each call; the whole User, including its collection list, is
        // written as one string.
        Gson gson = new Gson();
        String userInfo = gson.toJson(user);
        getPrefs(context).edit().putString(LOGON_USER_KEY, userInfo).apply();
    }

    public static void clearUser(Context context) {
        // Removes the key rather than storing an empty string; either way getUser then returns
        // null.
        getPrefs(context).edit().remove(LOGON_USER_KEY).apply();
    }

    /**
     * 取得登录用户
     */
    public static User getUser(Context context) {
        String userInfo = getPrefs(context).getString(LOGON_USER_KEY, "");
        User userInstance=null;
        if (!TextUtils.isEmpty(userInfo)) {
            Gson gson = new Gson();
            userInstance=gson.fromJson(userInfo, User.class);
        }
        return userInstance;
    }

    /**
     * 判断用户是否已登录
     */
    public static boolean hasUser(Context context) {
        return getUser(context) != null;
    }

    /**
     * 判断用户是否已登录，未登录时打开登录页
     */
    public static boolean checkLogin(Context context) {
        // Starts as true and becomes false only after LoginActivity is launched, so a false result
        // means the login screen was opened.
        boolean hasUser = true;
        if (!hasUser(context)) {
            LoginActivity.start(context);
            hasUser = false;
        }
        return hasUser;
    }

    public static boolean isSameNickname(Context context,String nickname)
    {
        User user=getUser(context);
        // No user, or a null or empty nickname, gives false; otherwise the result is a
        // case-sensitive match with the stored nickname.
        if(user!=null&&!TextUtils.isEmpty(nickname))
            return nickname.equals(user.getUserNickName());
        return false;
    }
    public static int getUserId(Context context) {
        // 0 here, and the empty string and 0 below, are the fallbacks when nobody is logged in.
        return hasUser(context) ? getUser(context).getUserID() : 0;
    }

    public static String getUserPhone(Context context) {
        return hasUser(context) ? getUser(context).getUserPhone(): "";
    }

    public static int getLoginType(Context context)
    {
        return hasUser(context) ? getUser(context).getLoginType(): 0;
    }

    public static List<Collection> getCollections(Context context) {
        // A null result means no logged-in user, or a user whose list is null.
        return hasUser(context) ? getUser(context).getListCol() : null;
    }
    public static void saveCollections(Context context,List<Collection> colList)
    {
        // Without a logged-in user the list is dropped and nothing is written.
        if(hasUser(context)){
            User user=getUser(context);
            user.setListCol(colList);
            saveUser(context,user);
        }
    }
}
