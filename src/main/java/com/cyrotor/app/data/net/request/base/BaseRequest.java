/*
 * Base class of every request class here, carrying an AppKey plus a Timestamp and Sign that
 * callers set.
 */
package com.cyrotor.app.data.net.request.base;

public class BaseRequest {
    /**
     * Has no setter, so it stays "android" for each request.
     */
    private String AppKey = "android";
    private String Timestamp;
    private String Sign;

    public String getAppKey() {
        return AppKey;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String sign) {
        Sign = sign;
    }
}
