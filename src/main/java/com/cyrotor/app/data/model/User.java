/*
 * Holds a user's profile and login fields, and it extends BaseResponse, so the fields declared
 * there come along with it. For Parcelable, writeToParcel writes nine scalar fields in a fixed
 * order and the Parcel constructor reads them back in that same order. CREATOR rebuilds a User
 * through that constructor.
 */
package com.cyrotor.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrotor.app.data.net.response.base.BaseResponse;

import java.util.List;

/**
 * 用户信息类
 */
public class User extends BaseResponse implements Parcelable {

    private int UserID;
    private String UserNickName;
    private String UserPhone;
    private int UserLevel;
    private String UserHeadImage;
    private String UserSex;
    /**
     * This is an int flag whose name keeps its spelling as is.
     */
    private int IsFirstLogn;
    private int UserOrderIDByPay;
    private int LoginType;

    /**
     * This list holds Collection items, each with a business id, a type and a name.
     */
    private List<Collection> ListCol;

    public int getLoginType() {
        return LoginType;
    }

    public void setLoginType(int loginType) {
        LoginType = loginType;
    }

    public List<Collection> getListCol() {
        return ListCol;
    }

    public void setListCol(List<Collection> listCol) {
        ListCol = listCol;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public int getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(int UserLevel) {
        this.UserLevel = UserLevel;
    }

    public String getUserHeadImage() {
        return UserHeadImage;
    }

    public void setUserHeadImage(String UserHeadImage) {
        this.UserHeadImage = UserHeadImage;
    }

    public String getUserSex() {
        return UserSex;
    }

    public void setUserSex(String UserSex) {
        this.UserSex = UserSex;
    }

    public int getIsFirstLogn() {
        return IsFirstLogn;
    }

    public void setIsFirstLogn(int IsFirstLogn) {
        this.IsFirstLogn = IsFirstLogn;
    }

    public int getUserOrderIDByPay() {
        return UserOrderIDByPay;
    }

    public void setUserOrderIDByPay(int UserOrderIDByPay) {
        this.UserOrderIDByPay = UserOrderIDByPay;
    }

    /**
     * Reads must follow writeToParcel's order exactly: int, string, string, int, string, string,
     * int, int, int. Any shift makes every later field read the wrong slot, so a new field must be
     * added at the same position in both methods.
     */
    protected User(Parcel in) {
        UserID = in.readInt();
        UserNickName = in.readString();
        UserPhone = in.readString();
        UserLevel = in.readInt();
        UserHeadImage = in.readString();
        UserSex = in.readString();
        IsFirstLogn = in.readInt();
        UserOrderIDByPay = in.readInt();
        LoginType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the contract with the Parcel constructor, so keep the two in step.
        dest.writeInt(UserID);
        dest.writeString(UserNickName);
        dest.writeString(UserPhone);
        dest.writeInt(UserLevel);
        dest.writeString(UserHeadImage);
        dest.writeString(UserSex);
        dest.writeInt(IsFirstLogn);
        dest.writeInt(UserOrderIDByPay);
        dest.writeInt(LoginType);
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds a User from a
     * Parcel. newArray only allocates an array of null slots.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
