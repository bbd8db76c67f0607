/*
 * A page request for one user's orders in a given OrderStatus, where unset values stay 0.
 */
package com.cyrotor.app.data.net.request.order;

import com.cyrotor.app.data.net.request.base.PageRequest;

public class OrderListRequest extends PageRequest {

    private int OrderStatus;
    private int UserID;

    public void setOrderStatus(int OrderStatus) {
        this.OrderStatus = OrderStatus;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }
}
