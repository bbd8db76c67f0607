package com.cyrotor.app.data.api;

import com.cyrotor.app.data.net.response.experience.AroundDetailsResponse;
import com.cyrotor.app.data.net.response.experience.AroundListResponse;
import com.cyrotor.app.data.net.response.experience.AroundResponse;

import rx.c_2;

public interface AroundApi {
    /**
     * Full list, with no paging parameters.
     */
    c_2<AroundResponse> getAroundList();
    c_2<AroundDetailsResponse> getAroundDetails(int arID);
    /**
     * Paged variant: pageIndex and pageSize choose the slice.
     */
    c_2<AroundListResponse> getAroundPage(int pageIndex,int pageSize,int arID);
    c_2<AroundResponse> getAroundSummary();
}
