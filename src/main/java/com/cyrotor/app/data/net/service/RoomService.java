/*
 * Retrofit interface for the Room endpoints: list, details by ID, live-day data and door opening.
 * Each is a POST with a caller-built RequestBody. openDoor returns a raw Observable, so callers
 * get no typed result.
 */
package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.net.response.room.RoomDetailsRepsonse;
import com.cyrotor.app.data.net.response.room.RoomLiveDayResponse;
import com.cyrotor.app.data.net.response.room.RoomPageResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface RoomService {

	/**
	 * 房源列表
	 */
	@POST("api/Room/GetList")
	Observable<RoomPageResponse> getRoomList(@Body RequestBody body);

	/**
	 * 房源详细
	 */
	@POST("api/Room/GetByID")
	Observable<RoomDetailsRepsonse> getRoomById(@Body RequestBody body);

	/**
	 * 房源入住天数表
	 */
	@POST("api/Room/GetRoomLiveDay")
	Observable<RoomLiveDayResponse> getRoomLiveDay(@Body RequestBody body);

	/**
	 * 打开房门
	 */
	@POST("api/Room/OpenDoor")
	Observable openDoor(@Body RequestBody body);

}
