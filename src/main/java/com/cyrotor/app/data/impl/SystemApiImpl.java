/*
 * Thin SystemApi adapter that forwards each call straight to SystemService and returns its
 * Observable unchanged, with no request body, timestamp or signing. Several names differ between
 * the two sides: getSystemInfo maps to getIp, getAppVersion to getVersion, getRegisterAgreement to
 * getAgreementReg and getLiveAgreement to getAgreementLive.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.data.api.SystemApi;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.system.AgreementResponse;
import com.cyrotor.app.data.net.response.system.AppVersionResponse;
import com.cyrotor.app.data.net.service.SystemService;

import javax.inject.Inject;

import rx.Observable;

public class SystemApiImpl implements SystemApi {
    SystemService netApi;

    @Inject
    public SystemApiImpl(SystemService netApi) {
        this.netApi = netApi;
    }

    @Override
    public Observable<BaseResponse> getSystemInfo() {
        // The result is typed only as BaseResponse, so callers receive no specialised fields here.
        return netApi.getIp();
    }

    @Override
    public Observable<AppVersionResponse> getAppVersion() {
        return netApi.getVersion();
    }

    @Override
    public Observable<BaseResponse> getPhoneInfo() {
        return netApi.getPhoneInfo();
    }

    @Override
    public Observable<AgreementResponse> getRegisterAgreement() {
        return netApi.getAgreementReg();
    }

    @Override
    public Observable<AgreementResponse> getLiveAgreement() {
        return netApi.getAgreementLive();
    }
}
