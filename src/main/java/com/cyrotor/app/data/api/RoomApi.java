package com.cyrotor.app.data.api;

import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.room.RoomDetailsRepsonse;
import com.cyrotor.app.data.net.response.room.RoomLiveDayResponse;
import com.cyrotor.app.data.net.response.room.RoomPageResponse;

import rx.c_2;

public interface RoomApi {
    c_2<RoomDetailsRepsonse> getRoomDetails(int roomId);
    /**
     * maxNum and minNum are passed as strings.
     */
    c_2<RoomPageResponse> getRoomPage(int scId, int roomId, String maxNum, String minNum);
    /**
     * Ties the rating to a room and an order number.
     */
    c_2<BaseResponse> rateRoom(int roomId, String orderNo);
    c_2<RoomLiveDayResponse> getRoomLiveDays(int roomId);
}
