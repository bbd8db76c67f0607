/*
 * Adds a 50 MiB disk response cache and a network interceptor to the base OkHttp setup. The
 * interceptor checks network state through the injected Application. configureBuilder dereferences
 * application to find the cache directory, so members injection must run before buildClient is
 * called. Each build opens a new Cache over the same directory.
 */
package com.cyrotor.app.data.net.client;

import android.app.Application;

import com.cyrotor.app.common.utils.NetworkUtils;
import com.cyrotor.app.data.net.client.base.BaseOkHttpClient;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CachingOkHttpClient extends BaseOkHttpClient {

	/**
	 * 50 * 1024 * 1024 = 52,428,800 bytes. The product is computed in int, which is large enough,
	 * and is then widened to long.
	 */
	private static final long cacheSize = 50 * 1024 * 1024;

	private final Interceptor cacheInterceptor = new Interceptor() {
		@Override
		public Response intercept(Chain chain) throws IOException {
			Request request = chain.request();
			// without a network, rewrite the request's cache control
			if (!NetworkUtils.isNetworkAvailable(application)) {
				request = request
						.newBuilder()
						.cacheControl(CacheControl.FORCE_CACHE)
						.build();
			}

			Response response = chain.proceed(request);

			// online: pass the request's cache control on to the response; offline: use the fixed one
			if (NetworkUtils.isNetworkAvailable(application)) {
				// When the network is available, the request's own directives replace the
				// response's Cache-Control header, so later cache decisions follow what the caller
				// asked for.
				String cacheControl = request.cacheControl().toString();
				return response.newBuilder()
						.header("Cache-Control", cacheControl)
						.build();
			} else {
				return response.newBuilder()
						.header("Cache-Control", CacheControl.FORCE_CACHE.toString())
						.build();
			}
		}
	};

	@Inject
	Application application;

	/**
	 * Adds the response cache and the cache interceptor
	 */
	@Override
	public OkHttpClient.Builder configureBuilder(OkHttpClient.Builder builder) {
		File file = new File(application.getCacheDir(), "github_repo");
		builder.cache(new Cache(file, cacheSize));
		builder.addNetworkInterceptor(cacheInterceptor);
		return builder;
	}

}
