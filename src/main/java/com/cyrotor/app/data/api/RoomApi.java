/*
 * Declares the room calls as rx Observables: room details, a page of rooms for a scenic spot
 * between two dates, rating a room against an order number, and the room's live days.
 */
package com.cyrotor.app.data.api;

import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.room.RoomDetailsRepsonse;
import com.cyrotor.app.data.net.response.room.RoomLiveDayResponse;
import com.cyrotor.app.data.net.response.room.RoomPageResponse;

import rx.Observable;

public interface RoomApi {
    Observable<RoomDetailsRepsonse> getRoomDetails(int roomId);
    /**
     * checkInDate and checkOutDate are passed as strings.
     */
    Observable<RoomPageResponse> getRoomPage(int pageIndex, int scId, String checkInDate, String checkOutDate);
    Observable<BaseResponse> rateRoom(int roomId, String orderNo);
    Observable<RoomLiveDayResponse> getRoomLiveDays(int roomId);
}
