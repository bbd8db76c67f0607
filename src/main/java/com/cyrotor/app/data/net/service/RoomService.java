package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.net.response.room.RoomDetailsRepsonse;
import com.cyrotor.app.data.net.response.room.RoomLiveDayResponse;
import com.cyrotor.app.data.net.response.room.RoomPageResponse;

import okhttp3.aa;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.c_2;

public interface RoomService {

	/**
	 * 房源列表
	 */
	@POST("api/Room/GetList")
	c_2<RoomPageResponse> getRoomList(@Body aa body);

	/**
	 * 房源详细
	 */
	@POST("api/Room/GetByID")
	c_2<RoomDetailsRepsonse> getRoomById(@Body aa body);

	/**
	 * 房源入住天数表
	 */
	@POST("api/Room/GetRoomLiveDay")
	c_2<RoomLiveDayResponse> getRoomLiveDay(@Body aa body);

	/**
	 * 打开房门
	 */
	@POST("api/Room/OpenDoor")
	c_2 openDoor(@Body aa body);

}
