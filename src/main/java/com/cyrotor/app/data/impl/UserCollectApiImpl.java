/*
 * Sends collect requests for a user. collectWithRemark signs the user id, business id, collect
 * type and name with a fresh timestamp, serializes the request with the field-injected gson and
 * posts it to UserActionService.updateUserInfo under the action name "AddUserCol".
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.common.utils.SignUtils;
import com.cyrotor.app.common.utils.TimeUtils;
import com.cyrotor.app.data.api.UserCollectApi;
import com.cyrotor.app.data.net.request.collect.UserCollectRequest;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.service.UserActionService;
import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

public class UserCollectApiImpl implements UserCollectApi {
    @Inject
    Gson gson;

    UserActionService netApi;

    @Inject
    public UserCollectApiImpl(UserActionService netApi) {
        this.netApi = netApi;
    }

    @Override
    public Observable<BaseResponse> collectWithRemark(int userId, int busId, @CollectType int colType, String colName) {
        String timestamp = TimeUtils.getTimestamp();
        // Example: userId 5, busId 9, colType 1 and colName "A" give
        // "UserID=5&BusID=9&ColType=1&ColName=A&Timestamp=" followed by the timestamp and then the
        // suffix. A null colName is appended as "null".
        String sign = new StringBuilder()
                .append("UserID").append("=").append(String.valueOf(userId)).append("&")
                .append("BusID").append("=").append(String.valueOf(busId)).append("&")
                .append("ColType").append("=").append(String.valueOf(colType)).append("&")
                .append("ColName").append("=").append(colName).append("&")
                .append("Timestamp").append("=").append(timestamp).append("SIGN_KEY_PLACEHOLDER")
                .toString();
        sign = SignUtils.sign(sign);

        UserCollectRequest collectRequest = new UserCollectRequest();
        collectRequest.setTimestamp(timestamp);
        collectRequest.setSign(sign);
        collectRequest.setBusID(busId);
        collectRequest.setColName(colName);
        collectRequest.setColType(colType);
        collectRequest.setUserID(userId);

        // gson comes from field injection, so the instance must come from UserCollectApiFactory.
        String json = gson.toJson(collectRequest);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The first argument picks the action on the shared user-action endpoint, and the body
        // carries the signed request.
        return netApi.updateUserInfo("AddUserCol", body);
    }

    @Override
    public Observable<BaseResponse> collect(int userId, int busId, @CollectType int colType) {
        return null;
    }
}
