// Stand-in for the Umeng social SDK's Config: whether a missing platform app sends the user to the store
// (no platform app is opened here).
package com.umeng.socialize;

public class Config {
    /**
     * Nothing reads this here, unlike Umeng.
     */
    public static boolean isJumptoAppStore;
}
