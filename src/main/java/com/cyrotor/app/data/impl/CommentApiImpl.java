/*
 * Turns getCommentList arguments into a signed JSON body for CommentService. It builds a
 * field=value string with the timestamp and signs it with SignUtils. It then copies the same
 * values and the sign into a CommentListRequest and serialises that with the injected Gson.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.common.utils.SignUtils;
import com.cyrotor.app.common.utils.TimeUtils;
import com.cyrotor.app.data.api.CommentApi;
import com.cyrotor.app.data.net.request.comment.CommentListRequest;
import com.cyrotor.app.data.net.response.comment.CommentListResponse;
import com.cyrotor.app.data.net.service.CommentService;
import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

public class CommentApiImpl implements CommentApi {
    /**
     * Set by CommentApiMembersInjector after construction; it stays null until then, and
     * getCommentList calls toJson on it.
     */
    @Inject
    Gson gson;
    CommentService apiService;

    @Inject
    public CommentApiImpl(CommentService service) {
        apiService = service;
    }

    @Override
    public Observable<CommentListResponse> getCommentList(int roomId, int scId, int pageIndex) {
        String timeStamp = TimeUtils.getTimestamp();
        StringBuilder sb = new StringBuilder();
        sb.append("RoomID").append("=").append(roomId).append("&");
        sb.append("ScID").append("=").append(scId).append("&");
        sb.append("pageIndex").append("=").append(pageIndex).append("&");
        // The page size is fixed at 30 and repeated in setPageSize below, so the signed string and
        // the sent body agree.
        sb.append("pageSize").append("=").append(30).append("&");
        sb.append("Timestamp").append("=").append(timeStamp).append("YOUR_SIGN_KEY");
        String sign = SignUtils.sign(sb.toString());
        CommentListRequest request = new CommentListRequest();
        request.setPageIndex(pageIndex);
        request.setPageSize(30);
        request.setRoomID(roomId);
        request.setScID(scId);
        request.setTimestamp(timeStamp);
        request.setSign(sign);
        String requestString = gson.toJson(request);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        return apiService.getCommentList(requestBody);
    }
}
