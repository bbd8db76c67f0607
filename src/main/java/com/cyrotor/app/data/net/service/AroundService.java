package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.net.response.experience.AroundDetailsResponse;
import com.cyrotor.app.data.net.response.experience.AroundListResponse;
import com.cyrotor.app.data.net.response.experience.AroundResponse;

import okhttp3.aa;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.c_2;

public interface AroundService {

	/**
	 * 周边分类
	 */
	@POST("api/Around/GetAroundType")
	c_2<AroundResponse> getAroundTypes(@Body aa body);

	/**
	 * 周边风景
	 */
	@POST("api/Around/GetAroundSecenery")
	c_2<AroundResponse> getAroundScenery(@Body aa body);

	/**
	 * 周边列表
	 */
	@POST("api/Around/GetList")
	c_2<AroundListResponse> getAroundList(@Body aa body);

	/**
	 * 周边详情
	 */
	@POST("api/Around/GetByID")
	c_2<AroundDetailsResponse> getAroundById(@Body aa body);
}
