/*
 * Carries a phone number and busID on top of BaseRequest, without paging. Unset fields stay null
 * and 0.
 */
package com.cyrotor.app.data.net.request.sms;

import com.cyrotor.app.data.net.request.base.BaseRequest;

public class SMSRequest extends BaseRequest {

    private String userPhone;
    private int busID;

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setBusID(int busID) {
        this.busID = busID;
    }
}
