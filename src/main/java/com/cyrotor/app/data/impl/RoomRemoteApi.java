/*
 * Builds signed JSON request bodies for the room endpoints and passes each one to the injected
 * RoomService, returning its Observable. The endpoints are a paged room search by place and stay
 * dates, room details, and a room's live days. Every building method reads the clock once and
 * signs a key=value text of its fields that ends with Timestamp and a fixed suffix. It then sends
 * a request with the same values and the sign, serialized by the field-injected Gson.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.common.utils.SignUtils;
import com.cyrotor.app.common.utils.TimeUtils;
import com.cyrotor.app.data.api.RoomApi;
import com.cyrotor.app.data.net.request.room.RoomDetailsRequest;
import com.cyrotor.app.data.net.request.room.RoomPageRequest;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.room.RoomDetailsRepsonse;
import com.cyrotor.app.data.net.response.room.RoomLiveDayResponse;
import com.cyrotor.app.data.net.response.room.RoomPageResponse;
import com.cyrotor.app.data.net.service.RoomService;
import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

public class RoomRemoteApi implements RoomApi {

    /**
     * Set by member injection after construction; each request method serializes through it.
     */
    @Inject
    Gson gson;
    RoomService netService;

    @Inject
    public RoomRemoteApi(RoomService netService) {
        this.netService = netService;
    }

    @Override
    public Observable<RoomPageResponse> getRoomPage(int pageIndex, int scId, String checkInDate, String checkOutDate) {
        // A single timestamp read serves both the signed text and the body.
        String timestamp = TimeUtils.getTimestamp();

        StringBuilder sb = new StringBuilder();
        // For scId 4, check-in text IN, check-out text OUT and pageIndex 2 the signed text is
        // scID=4&CheckInDate=IN&CheckOutDate=OUT&pageIndex=2&pageSize=30&Timestamp= followed by
        // the timestamp and the suffix. The date strings are copied unchanged, and a null date
        // becomes the text null.
        sb.append("scID")
                .append("=")
                .append(String.valueOf(scId))
                .append("&")
                .append("CheckInDate")
                .append("=")
                .append(checkInDate)
                .append("&")
                .append("CheckOutDate")
                .append("=")
                .append(checkOutDate)
                .append("&")
                .append("pageIndex")
                .append("=")
                .append(String.valueOf(pageIndex))
                .append("&")
                .append("pageSize")
                .append("=")
                .append(30)
                .append("&")
                .append("Timestamp")
                .append("=")
                .append(timestamp)
                .append("YOUR_SIGN_SECRET");
        //sign encode
        String sign = SignUtils.sign(sb.toString());
        //request params
        RoomPageRequest request = new RoomPageRequest();
        request.setScID(scId);
        request.setPageIndex(pageIndex);
        request.setCheckInDate(checkInDate);
        request.setCheckOutDate(checkOutDate);
        // This page size of 30 matches the 30 in the signed text, so both must change together.
        request.setPageSize(30);
        request.setSign(sign);
        request.setTimestamp(timestamp);
        String params = gson.toJson(request);

        //Create Params body
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        return netService.getRoomList(postBody);
    }

    @Override
    public Observable<RoomDetailsRepsonse> getRoomDetails(int roomId) {
        String timestamp = TimeUtils.getTimestamp();

        StringBuilder sb = new StringBuilder();
        // For roomId 9 the text is rID=9&Timestamp= followed by the timestamp and the suffix; the
        // body below carries the same id.
        sb.append("rID")
                .append("=")
                .append(String.valueOf(roomId))
                .append("&")
                .append("Timestamp")
                .append("=")
                .append(timestamp)
                .append("YOUR_SIGN_SECRET");
        //sign encode
        String sign = SignUtils.sign(sb.toString());
        //request params
        RoomDetailsRequest request = new RoomDetailsRequest();
        request.setSign(sign);
        request.setRID(roomId);
        request.setTimestamp(timestamp);
        String params = gson.toJson(request);

        //Create Params body
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        return netService.getRoomById(postBody);
    }

    @Override
    public Observable<RoomLiveDayResponse> getRoomLiveDays(int roomId) {
        String timestamp = TimeUtils.getTimestamp();

        StringBuilder sb = new StringBuilder();
        // Same signed text and request type as getRoomDetails; only the service call that receives
        // the body differs.
        sb.append("rID")
                .append("=")
                .append(String.valueOf(roomId))
                .append("&")
                .append("Timestamp")
                .append("=")
                .append(timestamp)
                .append("YOUR_SIGN_SECRET");
        //sign encode
        String sign = SignUtils.sign(sb.toString());
        //request params
        RoomDetailsRequest request = new RoomDetailsRequest();
        request.setSign(sign);
        request.setRID(roomId);
        request.setTimestamp(timestamp);
        String params = gson.toJson(request);

        //Create Params body
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        return netService.getRoomLiveDay(postBody);
    }

    @Override
    public Observable<BaseResponse> rateRoom(int roomId, String content) {
        return null;
    }
}
