/*
 * Request body for adding or removing a collection entry. It carries the user ID, the collected
 * item's ID, a collection type and a label on top of the inherited AppKey, Timestamp and Sign.
 */
package com.cyrotor.app.data.net.request.collect;

import com.cyrotor.app.data.net.request.base.BaseRequest;

/**
 * 收藏/取消收藏
 */

public class UserCollectRequest extends BaseRequest {
    /*
    用户ID
     */
    private int UserID;

    /*
    收藏的ID
     */
    private int BusID;

    /*
    收藏类型
     */
    private int ColType;

    /*
    收藏标签
     */
    private String ColName;

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getBusID() {
        return BusID;
    }

    public void setBusID(int busID) {
        BusID = busID;
    }

    /**
     * ColType is an int, so it reads 0 until set, while ColName reads null.
     */
    public int getColType() {
        return ColType;
    }

    public void setColType(int colType) {
        ColType = colType;
    }

    public String getColName() {
        return ColName;
    }

    public void setColName(String colName) {
        ColName = colName;
    }
}
