package com.cyrotor.app.data.api;

import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotDetailsResponse;
import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotListResponse;

import rx.Observable;

public interface ScenicSpotApi {
    /**
     * Takes a page index; the implementation fixes the page size.
     */
    Observable<ScenicSpotListResponse> getScenicSpotList(int pageIndex);
    Observable<ScenicSpotDetailsResponse> getScenicSpotDetails(int scId);
}
