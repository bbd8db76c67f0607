/*
 * Declares the system calls as rx Observables: system info, phone info, the app version, and the
 * register and live agreements.
 */
package com.cyrotor.app.data.api;

import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.system.AgreementResponse;
import com.cyrotor.app.data.net.response.system.AppVersionResponse;

import rx.Observable;

public interface SystemApi {
    Observable<BaseResponse> getSystemInfo();
    Observable<AppVersionResponse> getAppVersion();
    Observable<BaseResponse> getPhoneInfo();
    Observable<AgreementResponse> getRegisterAgreement();
    Observable<AgreementResponse> getLiveAgreement();
}
