/*
 * Retrofit interface with one POST whose last path segment is the collect argument, so the caller
 * picks the endpoint under api/User.
 */
package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.net.response.base.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface UserActionService {

	/**
	 * 收藏/取消收藏
	 */
	@POST("api/User/{collect}")
	Observable<BaseResponse> updateUserInfo(@Path("collect") String collect, @Body RequestBody body);

}
