/*
 * Request for a password login, holding a user name and a password as Strings beside the inherited
 * AppKey, Timestamp and Sign.
 */
package com.cyrotor.app.data.net.request.user;

import com.cyrotor.app.data.net.request.base.BaseRequest;

public class LoginRequest extends BaseRequest {

    private String UserName;
    private String UserPass;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserPass() {
        return UserPass;
    }

    public void setUserPass(String UserPass) {
        this.UserPass = UserPass;
    }
}
