package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.net.response.base.BaseResponse;

import okhttp3.aa;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.c_2;

public interface UserActionService {

	/**
	 * 收藏/取消收藏
	 */
	@POST("api/User/{collect}")
	c_2<BaseResponse> updateUserInfo(@Path("collect") String collect, @Body aa body);

}
