package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.system.AgreementResponse;
import com.cyrotor.app.data.net.response.system.AppVersionResponse;

import retrofit2.http.GET;

import rx.Observable;

/**
 * System服务
 */
public interface SystemService {

	/**
	 * 获取请求者Ip
	 */
	@GET("api/System/IP")
	Observable<BaseResponse> getIp();

	/**
	 * 获取版本号
	 */
	@GET("api/System/GetVersion")
	Observable<AppVersionResponse> getVersion();

	/**
	 * 获取手机信息
	 */
	@GET("api/System/GetPhoneInfo")
	Observable<BaseResponse> getPhoneInfo();

	/**
	 * 获取注册协议
	 */
	@GET("api/System/GetAgreementReg")
	Observable<AgreementResponse> getAgreementReg();

	/**
	 * 获取入住协议
	 */
	@GET("api/System/GetAgreementLive")
	Observable<AgreementResponse> getAgreementLive();

}
