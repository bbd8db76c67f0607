package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotDetailsResponse;
import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotListResponse;

import okhttp3.aa;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.c_2;

public interface ScenicSpotService {

	/**
	 * 景点列表
	 */
	@POST("api/Secenry/GetList")
	c_2<ScenicSpotListResponse> getScenicSpotList(@Body aa body);

	/**
	 * 景点详情
	 */
	@POST("api/Secenry/GetByID")
	c_2<ScenicSpotDetailsResponse> getScenicSpotById(@Body aa body);

}
