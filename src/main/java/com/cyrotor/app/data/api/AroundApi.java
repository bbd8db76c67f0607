package com.cyrotor.app.data.api;

import com.cyrotor.app.data.net.response.experience.AroundDetailsResponse;
import com.cyrotor.app.data.net.response.experience.AroundListResponse;
import com.cyrotor.app.data.net.response.experience.AroundResponse;

import rx.Observable;

public interface AroundApi {
    /**
     * Full list, with no paging parameters.
     */
    Observable<AroundResponse> getAroundList();
    Observable<AroundDetailsResponse> getAroundDetails(int arID);
    /**
     * Paged variant: pageIndex and pageSize choose the slice.
     */
    Observable<AroundListResponse> getAroundPage(int pageIndex,int pageSize,int arID);
    Observable<AroundResponse> getAroundSummary();
}
