/*
 * Template for OkHttp clients: buildClient applies a 30-second connect timeout and a logging
 * interceptor, then lets the subclass's configureBuilder finish the builder.
 */
package com.cyrotor.app.data.net.client.base;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class BaseOkHttpClient {

	private static final long timeoutMillis = 30_000;

	/**
	 * Construct a client with customized configuration
	 */
	public OkHttpClient buildClient() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
				.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE));
		// The subclass's changes come after the base settings, so it can override them.
		return configureBuilder(builder).build();
	}

	/**
	 * Override to customize
	 */
	public abstract OkHttpClient.Builder configureBuilder(OkHttpClient.Builder builder);

}
