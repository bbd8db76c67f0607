/*
 * Request body for registering a user. It carries the user ID, head image, nickname, password and
 * phone, the user's longitude and latitude, a third-party OpenID with its int type, and a
 * verification code, over the inherited base fields. The OpenID, OtherType and location fields
 * match those of OtherLoginRequest by name and type.
 */
package com.cyrotor.app.data.net.request.user;

import com.cyrotor.app.data.net.request.base.BaseRequest;

public class RegisterRequest extends BaseRequest {

    /*
    用户ID
     */
    private int userID;

    /*
    用户头像
     */
    private String userHeadImage;

    /*
    昵称
     */
    private String UserNickName;

    /*
    密码
     */
    private String UserPass;

    /*
    手机号
     */
    private String UserPhone;

    /**
     * Longitude and latitude are Strings here too, so no numeric range is checked on them.
     */
    private String UserLongitude;
    private String UserLatitude;

    /*
    第三方OpenID
     */
    private String OpenID;

    /*
    第三方类型
     */
    private int OtherType;

    /*
    验证码
     */
    private String SCode;

    /**
     * userID and userHeadImage start lowercase, while the other fields are capitalised; the
     * accessor names are capitalised either way.
     */
    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getUserHeadImage() {
        return userHeadImage;
    }

    public void setUserHeadImage(String userHeadImage) {
        this.userHeadImage = userHeadImage;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public String getUserPass() {
        return UserPass;
    }

    public void setUserPass(String UserPass) {
        this.UserPass = UserPass;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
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

    public String getOpenID() {
        return OpenID;
    }

    public void setOpenID(String OpenID) {
        this.OpenID = OpenID;
    }

    /**
     * OtherType and userID read 0 until set, and every String field reads null.
     */
    public int getOtherType() {
        return OtherType;
    }

    public void setOtherType(int OtherType) {
        this.OtherType = OtherType;
    }

    public String getSCode() {
        return SCode;
    }

    public void setSCode(String SCode) {
        this.SCode = SCode;
    }
}
