/*
 * Request for one order's details, carrying the same String order number and int user ID pair as
 * DeleteOrderRequest.
 */
package com.cyrotor.app.data.net.request.order;

import com.cyrotor.app.data.net.request.base.BaseRequest;

public class OrderDetailsRequest extends BaseRequest {

    private String OrderNum;
    private int UserID;

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String OrderNum) {
        this.OrderNum = OrderNum;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }
}
