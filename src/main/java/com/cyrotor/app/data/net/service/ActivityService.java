package com.cyrotor.app.data.net.service;

import retrofit2.http.POST;

import rx.c_2;

public interface ActivityService {

	@POST("api/Activity/PostActivity")
	c_2 postActivity();

}
