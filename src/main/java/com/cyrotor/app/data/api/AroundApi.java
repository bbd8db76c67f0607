package com.cyrotor.app.data.api;

import com.cyrotor.app.data.net.response.experience.AroundDetailsResponse;
import com.cyrotor.app.data.net.response.experience.AroundListResponse;
import com.cyrotor.app.data.net.response.experience.AroundResponse;

import rx.Observable;

public interface AroundApi {
    /**
     * All around types, with no paging parameters.
     */
    Observable<AroundResponse> getAroundTypes();
    Observable<AroundDetailsResponse> getAroundDetails(int arID);
    /**
     * Page pageIndex of the items of one scenic spot and around type.
     */
    Observable<AroundListResponse> getAroundPage(int scId,int aTypeId,int pageIndex);
    Observable<AroundResponse> getAroundScenery();
}
