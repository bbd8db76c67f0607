/*
 * Implements ScenicSpotApi by turning a page index or a spot id into a signed JSON request,
 * passing it to ScenicSpotService and returning the service's Observable unchanged. Each call
 * takes a fresh timestamp and builds a name=value string from the request fields, the timestamp
 * and a fixed suffix. It runs that string through SignUtils.sign and puts both the timestamp and
 * the signature into the request. getScenicSpotList serializes with the field-injected gson, while
 * getScenicSpotDetails uses the static JsonUtils helper.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.common.utils.JsonUtils;
import com.cyrotor.app.common.utils.SignUtils;
import com.cyrotor.app.common.utils.TimeUtils;
import com.cyrotor.app.data.api.ScenicSpotApi;
import com.cyrotor.app.data.net.request.scenicspot.ScenicSpotDetailsRequest;
import com.cyrotor.app.data.net.request.scenicspot.ScenicSpotListRequest;
import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotDetailsResponse;
import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotListResponse;
import com.cyrotor.app.data.net.service.ScenicSpotService;
import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

public class ScenicSpotApiImpl implements ScenicSpotApi {
    @Inject
    Gson gson;
    ScenicSpotService netApi;

    @Inject
    public ScenicSpotApiImpl(ScenicSpotService netApi) {
        this.netApi = netApi;
    }

    @Override
    public Observable<ScenicSpotListResponse> getScenicSpotList(int pageIndex) {
        // The same timestamp string goes into both the signed text and the request, so the
        // signature covers exactly the value that is sent.
        String timestamp = TimeUtils.getTimestamp();
        // Example: pageIndex 2 gives "pageIndex=2&pageSize=30&Timestamp=" followed by the
        // timestamp and then the suffix, with no separator before the suffix. The 30 here has to
        // stay equal to the setPageSize value below.
        String sign = new StringBuilder()
                .append("pageIndex").append("=").append(String.valueOf(pageIndex)).append("&")
                .append("pageSize").append("=").append(30).append("&")
                .append("Timestamp").append("=").append(timestamp).append("SIGN_KEY_PLACEHOLDER")
                .toString();

        sign = SignUtils.sign(sign);

        ScenicSpotListRequest scenicSpotListRequest = new ScenicSpotListRequest();
        scenicSpotListRequest.setPageIndex(pageIndex);
        scenicSpotListRequest.setPageSize(30);
        scenicSpotListRequest.setSign(sign);
        scenicSpotListRequest.setTimestamp(timestamp);


        // gson is null until the members injector has run, so this line needs an instance built
        // through ScenicSpotApiFactory.
        String json = gson.toJson(scenicSpotListRequest);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return netApi.getScenicSpotList(body);
    }

    @Override
    public Observable<ScenicSpotDetailsResponse> getScenicSpotDetails(int scenicSpotId) {
        String timestamp = TimeUtils.getTimestamp();
        // Example: scenicSpotId 7 gives "sID=7&Timestamp=" followed by the timestamp and then the
        // suffix.
        String sign = new StringBuilder()
                .append("sID").append("=").append(String.valueOf(scenicSpotId)).append("&")
                .append("Timestamp").append("=").append(timestamp).append("SIGN_KEY_PLACEHOLDER")
                .toString();
        sign = SignUtils.sign(sign);

        ScenicSpotDetailsRequest request = new ScenicSpotDetailsRequest();
        request.setSign(sign);
        request.setSID(scenicSpotId);
        request.setTimestamp(timestamp);

        // JsonUtils is static, so unlike getScenicSpotList this method does not depend on field
        // injection.
        String json = JsonUtils.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return netApi.getScenicSpotById(body);
    }
}
