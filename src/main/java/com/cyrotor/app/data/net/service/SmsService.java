package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.model.SMSCode;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * SMS服务
 */
public interface SmsService {

	/**
	 * 获取短信验证码
	 */
	@POST("api/SMS/SendCode")
	Observable<SMSCode> sendCode(@Body RequestBody body);

}
