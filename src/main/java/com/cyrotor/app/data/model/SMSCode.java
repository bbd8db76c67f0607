/*
 * Holds the single int that is the element type of the Observable returned by
 * SmsApiImpl.sendSmsCode.
 */
package com.cyrotor.app.data.model;

public class SMSCode {
    private int Code;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }
}
