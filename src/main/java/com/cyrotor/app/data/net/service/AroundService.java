/*
 * Retrofit interface for the Around endpoints. Every call is a POST that takes a RequestBody built
 * by the caller. The two type calls emit AroundResponse, the list call emits AroundListResponse,
 * and the by-ID call emits AroundDetailsResponse.
 */
package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.net.response.experience.AroundDetailsResponse;
import com.cyrotor.app.data.net.response.experience.AroundListResponse;
import com.cyrotor.app.data.net.response.experience.AroundResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface AroundService {

	/**
	 * 周边分类
	 */
	@POST("api/Around/GetAroundType")
	Observable<AroundResponse> getAroundTypes(@Body RequestBody body);

	/**
	 * 周边风景
	 */
	@POST("api/Around/GetAroundSecenery")
	Observable<AroundResponse> getAroundScenery(@Body RequestBody body);

	/**
	 * 周边列表
	 */
	@POST("api/Around/GetList")
	Observable<AroundListResponse> getAroundList(@Body RequestBody body);

	/**
	 * 周边详情
	 */
	@POST("api/Around/GetByID")
	Observable<AroundDetailsResponse> getAroundById(@Body RequestBody body);
}
