package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.net.response.comment.CommentListResponse;

import okhttp3.aa;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.c_2;

public interface CommentService {

	/**
	 * 获取评论列表
	 */
	@POST("api/Order/GetCommentList")
	c_2<CommentListResponse> getCommentList(@Body aa body);

}
