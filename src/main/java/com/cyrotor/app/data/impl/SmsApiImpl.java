/*
 * Requests an SMS code. The method builds a request from the phone number and business type, signs
 * it with a fresh timestamp, posts it as JSON through SmsService.sendCode and returns that
 * Observable unchanged.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.data.api.SMSApi;
import com.cyrotor.app.data.model.SMSCode;
import com.cyrotor.app.data.net.request.sms.SMSRequest;
import com.cyrotor.app.data.net.service.SmsService;
import com.cyrotor.app.common.utils.SignUtils;
import com.cyrotor.app.common.utils.TimeUtils;
import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

/**
 * Sends SMS code requests. The gson field is set by field injection after the constructor runs, so
 * calls need an instance built through SmsApiImplFactory.
 */
public class SmsApiImpl implements SMSApi {
    SmsService netApi;

    @Inject
    Gson gson;

    @Inject
    public SmsApiImpl(SmsService netApi) {
        this.netApi = netApi;
    }

    @Override
    public Observable<SMSCode> sendSmsCode(String phone, @SMSBusiness int businessType) {
        String timestamp = TimeUtils.getTimestamp();
        // Example: phone "p" and businessType 1 give "userPhone=p&busID=1&Timestamp=" followed by
        // the timestamp and then the suffix. A null phone is appended as the text "null".
        String sign = new StringBuilder()
                .append("userPhone").append("=").append(phone).append("&")
                .append("busID").append("=").append(businessType).append("&")
                .append("Timestamp").append("=").append(timestamp).append("SIGN_KEY_PLACEHOLDER")
                .toString();
        // The signature is computed before the request is built, and the same timestamp goes into
        // both.
        sign = SignUtils.sign(sign);

        SMSRequest smsRequest = new SMSRequest();
        smsRequest.setSign(sign);
        smsRequest.setTimestamp(timestamp);
        smsRequest.setUserPhone(phone);
        smsRequest.setBusID(businessType);

        // This line uses the field-injected gson, which is null on an instance made by calling the
        // constructor directly.
        String json = gson.toJson(smsRequest);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return netApi.sendCode(body);
    }
}
