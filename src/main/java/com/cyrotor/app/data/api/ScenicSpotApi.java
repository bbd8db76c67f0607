package com.cyrotor.app.data.api;

import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotDetailsResponse;
import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotListResponse;

import rx.c_2;

public interface ScenicSpotApi {
    /**
     * Takes a userId, so the list can differ per user.
     */
    c_2<ScenicSpotListResponse> getScenicSpotList(int userId);
    c_2<ScenicSpotDetailsResponse> getScenicSpotDetails(int scId);
}
