/*
 * Retrofit interface with one POST that fetches comments from a caller-built RequestBody and emits
 * a CommentListResponse.
 */
package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.net.response.comment.CommentListResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface CommentService {

	/**
	 * 获取评论列表
	 */
	@POST("api/Order/GetCommentList")
	Observable<CommentListResponse> getCommentList(@Body RequestBody body);

}
