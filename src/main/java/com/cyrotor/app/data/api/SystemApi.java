package com.cyrotor.app.data.api;

import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.system.AgreementResponse;
import com.cyrotor.app.data.net.response.system.AppVersionResponse;

import rx.c_2;

public interface SystemApi {
    /**
     * The agreement calls return AgreementResponse, the same type AppPrefs caches.
     */
    c_2<BaseResponse> getSystemInfo();
    c_2<AppVersionResponse> getAppVersion();
    c_2<BaseResponse> submitFeedback();
    c_2<AgreementResponse> getRegisterAgreement();
    c_2<AgreementResponse> getLiveAgreement();
}
