/*
 * Retrofit interface with one POST endpoint that sends no body.
 */
package com.cyrotor.app.data.net.service;

import retrofit2.http.POST;

import rx.Observable;

public interface ActivityService {

	@POST("api/Activity/PostActivity")
	Observable postActivity();

}
