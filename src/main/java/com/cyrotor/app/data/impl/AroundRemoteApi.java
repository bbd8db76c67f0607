/*
 * Builds signed JSON POST bodies for the nearby-place endpoints and passes each one to the
 * injected AroundService, returning that service's Observable unchanged. Every method follows the
 * same order of steps. It reads one timestamp and builds a key=value text of the request fields
 * joined by &, ending with Timestamp and a fixed suffix. It signs that text with SignUtils, copies
 * the same values and the sign into a request object, serializes it with Gson and wraps it as a
 * UTF-8 JSON RequestBody. Gson is set by field injection after the constructor runs, so no method
 * can run until member injection has finished.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.common.utils.SignUtils;
import com.cyrotor.app.common.utils.TimeUtils;
import com.cyrotor.app.data.api.AroundApi;
import com.cyrotor.app.data.net.request.base.BaseRequest;
import com.cyrotor.app.data.net.request.experience.AroundDetailsRequest;
import com.cyrotor.app.data.net.request.experience.AroundListRequest;
import com.cyrotor.app.data.net.response.experience.AroundDetailsResponse;
import com.cyrotor.app.data.net.response.experience.AroundListResponse;
import com.cyrotor.app.data.net.response.experience.AroundResponse;
import com.cyrotor.app.data.net.service.AroundService;
import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

public class AroundRemoteApi implements AroundApi {

    /**
     * Null until the members injector sets it after construction; every request method serializes
     * through it at toJson.
     */
    @Inject
    Gson gson;
    AroundService netService;

    @Inject
    public AroundRemoteApi(AroundService netService) {
        this.netService = netService;
    }

    @Override
    public Observable<AroundResponse> getAroundTypes() {

        // This one timestamp string goes into both the signed text and the body, so the sign is
        // computed over the exact value that is sent; reading the clock twice could give the two
        // different values.
        String timestamp = TimeUtils.getTimestamp();

        StringBuilder sb = new StringBuilder();
        // With no other fields, the signed text is Timestamp= followed by the timestamp, with the
        // suffix appended directly after it and no & in between.
        sb.append("Timestamp")
                .append("=")
                .append(timestamp)
                .append("YOUR_SIGN_SECRET");
        //sign encode
        String sign = SignUtils.sign(sb.toString());
        //request params
        BaseRequest request = new BaseRequest();
        request.setTimestamp(timestamp);
        request.setSign(sign);
        String params = gson.toJson(request);

        //Create Params body
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // getAroundTypes and getAroundScenery build identical bodies and differ only in which
        // service call receives them.
        return netService.getAroundTypes(postBody);
    }

    @Override
    public Observable<AroundResponse> getAroundScenery() {

        String timestamp = TimeUtils.getTimestamp();

        StringBuilder sb = new StringBuilder();
        sb.append("Timestamp")
                .append("=")
                .append(timestamp)
                .append("YOUR_SIGN_SECRET");
        //sign encode
        String sign = SignUtils.sign(sb.toString());
        //request params
        BaseRequest request = new BaseRequest();
        request.setTimestamp(timestamp);
        request.setSign(sign);
        String params = gson.toJson(request);

        //Create Params body
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        return netService.getAroundScenery(postBody);
    }

    @Override
    public Observable<AroundListResponse> getAroundPage(int scId, int aTypeId, int pageIndex) {

        String timestamp = TimeUtils.getTimestamp();

        StringBuilder sb = new StringBuilder();
        // The sign covers the fields in this order. For scId 5, aTypeId 2 and pageIndex 1 the text
        // is scID=5&aTypeID=2&pageIndex=1&pageSize=30&Timestamp= followed by the timestamp and the
        // suffix.
        sb.append("scID")
                .append("=")
                .append(scId)
                .append("&")
                .append("aTypeID")
                .append("=")
                .append(aTypeId)
                .append("&")
                .append("pageIndex")
                .append("=")
                .append(pageIndex)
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
        AroundListRequest request = new AroundListRequest();
        // The page size is fixed at 30 both here and in the signed text above, so the two must
        // change together or the body no longer carries the values that were signed.
        request.setPageSize(30);
        request.setScID(scId);
        request.setATypeID(aTypeId);
        request.setPageIndex(pageIndex);
        request.setTimestamp(timestamp);
        request.setSign(sign);
        String params = gson.toJson(request);

        //Create Params body
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        return netService.getAroundList(postBody);
    }

    @Override
    public Observable<AroundDetailsResponse> getAroundDetails(int id) {

        String timestamp = TimeUtils.getTimestamp();

        StringBuilder sb = new StringBuilder();
        // For id 12 the signed text is aID=12&Timestamp= followed by the timestamp and the suffix;
        // the body below carries the same id and timestamp.
        sb.append("aID")
                .append("=")
                .append(id)
                .append("&")
                .append("Timestamp")
                .append("=")
                .append(timestamp)
                .append("YOUR_SIGN_SECRET");
        //sign encode
        String sign = SignUtils.sign(sb.toString());
        //request params
        AroundDetailsRequest request = new AroundDetailsRequest();
        request.setAID(id);
        request.setTimestamp(timestamp);
        request.setSign(sign);
        String params = gson.toJson(request);

        //Create Params body
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        return netService.getAroundById(postBody);
    }
}
