/*
 * Template for Retrofit instances. It takes the base URL from createUrlProvider and the client
 * from createHttpClient, and adds Gson conversion and RxJava call adapters so that services can
 * return Observables.
 */
package com.cyrotor.app.data.net.client.base;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseRetrofitFactory {

	public Retrofit createRetrofit() {
		Retrofit.Builder builder = new Retrofit.Builder();
		builder.baseUrl(createUrlProvider().getUrl())
				.client(createHttpClient())
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
		return builder.build();
	}

	public abstract UrlProvider createUrlProvider();

	public abstract OkHttpClient createHttpClient();

}
