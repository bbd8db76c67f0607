/*
 * Holds the result of placing an order: an order-number string, a numeric order id and a payment
 * identifier string. All three are plain stored values.
 */
package com.cyrotor.app.data.net.response.order;

import com.cyrotor.app.data.net.response.base.BaseResponse;

public class AddOrderResponse extends BaseResponse {

    /**
     * OrderNum : D201609211637520101
     * oID : 23
     * PayID : 中金支付
     */

    private String OrderNum;
    /**
     * Read and written through getOID and setOID. It stays 0 when never set, so 0 cannot be told
     * apart from a missing id.
     */
    private int oID;
    private String PayID;

    public int getOID() {
        return oID;
    }

    public void setOID(int oID) {
        this.oID = oID;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String OrderNum) {
        this.OrderNum = OrderNum;
    }

    public String getPayID() {
        return PayID;
    }

    public void setPayID(String PayID) {
        this.PayID = PayID;
    }

}
