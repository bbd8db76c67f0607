/*
 * Declares sending an SMS code; the business constants chain to 1, 2 and 3, with 10 for other
 * uses.
 */
package com.cyrotor.app.data.api;

import com.cyrotor.app.data.model.SMSCode;

import rx.Observable;

/**
 * SMSApi <br/>
 * <p>
 * 此类用于短信验证码 <br/>
 */

public interface SMSApi {
    @interface SMSBusiness{}
    int BUSINESS_REGISTER=1;
    int BUSINESS_LOGIN=BUSINESS_REGISTER+1;
    int BUSINESS_FIND_PWD =BUSINESS_LOGIN+1;
    int BUSINESS_OTHER=10;

    Observable<SMSCode> sendSmsCode(String phone,@SMSBusiness int smsType);
}
