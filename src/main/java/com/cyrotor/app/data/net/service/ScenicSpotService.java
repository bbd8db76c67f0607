/*
 * Retrofit interface for the scenic-spot list and by-ID endpoints. Both are POSTs with a
 * caller-built RequestBody, and their relative paths resolve against the base URL that
 * BaseRetrofitFactory sets.
 */
package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotDetailsResponse;
import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotListResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ScenicSpotService {

	/**
	 * 景点列表
	 */
	@POST("api/Secenry/GetList")
	Observable<ScenicSpotListResponse> getScenicSpotList(@Body RequestBody body);

	/**
	 * 景点详情
	 */
	@POST("api/Secenry/GetByID")
	Observable<ScenicSpotDetailsResponse> getScenicSpotById(@Body RequestBody body);

}
