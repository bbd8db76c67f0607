package com.cyrotor.app.data.impl;

import com.cyrotor.app.data.api.SystemApi;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.system.AgreementResponse;
import com.cyrotor.app.data.net.response.system.AppVersionResponse;
import com.cyrotor.app.data.net.service.SystemService;

import javax.inject.Inject;

import rx.c_2;

/**
 * Passes calls straight to SystemService. No signature, timestamp or request body is built, so
 * gson is not needed and there is no field injection.
 */
public class SystemApiImpl implements SystemApi {
    SystemService netApi;

    @Inject
    public SystemApiImpl(SystemService netApi) {
        this.netApi = netApi;
    }

    /**
     * Each method returns the service call's result unchanged.
     */
    @Override
    public c_2<BaseResponse> getSystemInfo() {
        return netApi.getIp();
    }

    @Override
    public c_2<AppVersionResponse> getAppVersion() {
        return netApi.getVersion();
    }

    @Override
    public c_2<BaseResponse> submitFeedback() {
        return netApi.getPhoneInfo();
    }

    @Override
    public c_2<AgreementResponse> getRegisterAgreement() {
        return netApi.getAgreementReg();
    }

    @Override
    public c_2<AgreementResponse> getLiveAgreement() {
        return netApi.getAgreementLive();
    }
}
