package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.model.SMSCode;

import okhttp3.aa;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.c_2;

/**
 * SMS服务
 */
public interface SmsService {

	/**
	 * 获取短信验证码
	 */
	@POST("api/SMS/SendCode")
	c_2<SMSCode> sendCode(@Body aa body);

}
