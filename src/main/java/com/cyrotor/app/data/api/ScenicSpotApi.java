package com.cyrotor.app.data.api;

import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotDetailsResponse;
import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotListResponse;

import rx.Observable;

public interface ScenicSpotApi {
    /**
     * Takes a userId, so the list can differ per user.
     */
    Observable<ScenicSpotListResponse> getScenicSpotList(int userId);
    Observable<ScenicSpotDetailsResponse> getScenicSpotDetails(int scId);
}
