/*
 * Request for the password-recovery flow, carrying a phone number, a password and a code. All
 * three are Strings that read null until set.
 */
package com.cyrotor.app.data.net.request.user;

import com.cyrotor.app.data.net.request.base.BaseRequest;

public class FindPwdRequest extends BaseRequest {

    private String UserPhone;
    private String UserPass;
    /**
     * SCode also appears in AddOrderRequest and RegisterRequest under the same name.
     */
    private String SCode;

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public String getUserPass() {
        return UserPass;
    }

    public void setUserPass(String UserPass) {
        this.UserPass = UserPass;
    }

    public String getSCode() {
        return SCode;
    }

    public void setSCode(String SCode) {
        this.SCode = SCode;
    }
}
