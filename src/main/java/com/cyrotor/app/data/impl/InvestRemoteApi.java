/*
 * Builds signed JSON request bodies for the investment endpoints and hands each one to the
 * injected InvestService, returning its Observable. Both methods read the clock once and sign a
 * key=value text that ends with Timestamp and a fixed suffix. They then send a request carrying
 * that same timestamp and the sign, serialized by the field-injected Gson, which must already be
 * set.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.common.utils.SignUtils;
import com.cyrotor.app.common.utils.TimeUtils;
import com.cyrotor.app.data.api.InvestApi;
import com.cyrotor.app.data.net.request.base.BaseRequest;
import com.cyrotor.app.data.net.request.invest.InvestRequest;
import com.cyrotor.app.data.net.response.invest.InvestInfoResponse;
import com.cyrotor.app.data.net.response.invest.InvestTypeResponse;
import com.cyrotor.app.data.net.service.InvestService;
import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

public class InvestRemoteApi implements InvestApi {

    /**
     * Set by member injection after construction; both methods depend on it to serialize their
     * request.
     */
    @Inject
    Gson gson;
    InvestService netService;

    @Inject
    public InvestRemoteApi(InvestService netService) {
        this.netService = netService;
    }

    @Override
    public Observable<InvestTypeResponse> getInvestTypes() {

        // The same timestamp string feeds the signed text and the body, so both carry one value.
        String timestamp = TimeUtils.getTimestamp();

        StringBuilder sb = new StringBuilder();
        // With only the timestamp signed, the text is Timestamp= followed by the timestamp and
        // then the suffix, with no separator before the suffix.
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

        return netService.getInvestTypes(postBody);
    }

    @Override
    public Observable<InvestInfoResponse> getInvestInfo(int invertTypeId) {

        String timestamp = TimeUtils.getTimestamp();

        StringBuilder sb = new StringBuilder();
        // For invertTypeId 3 the signed text is InvertTypeID=3&Timestamp= followed by the
        // timestamp and the suffix; the request below carries the same id and timestamp.
        sb.append("InvertTypeID")
                .append("=")
                .append(invertTypeId)
                .append("&")
                .append("Timestamp")
                .append("=")
                .append(timestamp)
                .append("YOUR_SIGN_SECRET");
        //sign encode
        String sign = SignUtils.sign(sb.toString());
        //request params
        InvestRequest request = new InvestRequest();
        // The order of these setters is irrelevant; what matters is that their values mirror the
        // signed text.
        request.setTimestamp(timestamp);
        request.setSign(sign);
        request.setInvertTypeID(invertTypeId);
        String params = gson.toJson(request);

        //Create Params body
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        return netService.getInvestInfo(postBody);
    }
}
