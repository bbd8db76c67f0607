/*
 * Request for signing in through a third-party account. It carries the third-party open ID and an
 * int type, plus the third-party nickname, sex, address and head image. It also holds the user's
 * longitude and latitude, over the inherited base fields.
 */
package com.cyrotor.app.data.net.request.user;

import com.cyrotor.app.data.net.request.base.BaseRequest;

/**
 * 第三方登录
 */

public class OtherLoginRequest extends BaseRequest {

    private String OpenID;
    /**
     * OtherType is an int and reads 0 until set; callers pass the UserApi OTHER_TYPE_ values.
     */
    private int OtherType;
    private String OtherNickName;
    /**
     * OtherSex is a String, not an int, so any coding of sex values is left to whoever sets it.
     */
    private String OtherSex;
    private String OtherAddr;
    private String OtherHeadImage;
    /**
     * Longitude and latitude are kept as Strings, so no numeric range or format is checked here.
     */
    private String UserLongitude;
    private String UserLatitude;

    /**
     * OpenID and OtherType also exist in RegisterRequest with the same names and types.
     */
    public String getOpenID() {
        return OpenID;
    }

    public void setOpenID(String OpenID) {
        this.OpenID = OpenID;
    }

    public int getOtherType() {
        return OtherType;
    }

    public void setOtherType(int OtherType) {
        this.OtherType = OtherType;
    }

    public String getOtherNickName() {
        return OtherNickName;
    }

    public void setOtherNickName(String OtherNickName) {
        this.OtherNickName = OtherNickName;
    }

    public String getOtherSex() {
        return OtherSex;
    }

    public void setOtherSex(String OtherSex) {
        this.OtherSex = OtherSex;
    }

    public String getOtherAddr() {
        return OtherAddr;
    }

    public void setOtherAddr(String OtherAddr) {
        this.OtherAddr = OtherAddr;
    }

    public String getOtherHeadImage() {
        return OtherHeadImage;
    }

    public void setOtherHeadImage(String OtherHeadImage) {
        this.OtherHeadImage = OtherHeadImage;
    }

    public String getUserLongitude() {
        return UserLongitude;
    }

    public void setUserLongitude(String UserLongitude) {
        this.UserLongitude = UserLongitude;
    }

    public String getUserLatitude() {
        return UserLatitude;
    }

    public void setUserLatitude(String UserLatitude) {
        this.UserLatitude = UserLatitude;
    }
}
