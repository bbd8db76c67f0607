/*
 * Supplies the API's base URL and HTTP client to the shared Retrofit setup. The URL is fixed when
 * the object is built, and the injected caching client builds the HTTP client.
 */
package com.cyrotor.app.data.net.client;

import com.cyrotor.app.data.net.client.base.BaseRetrofitFactory;
import com.cyrotor.app.data.net.client.base.UrlProvider;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class ApiRetrofitProvider extends BaseRetrofitFactory {

	private InjectableCachingOkHttpClient client;

	@Inject
	public ApiRetrofitProvider(InjectableCachingOkHttpClient client) {
		this.client = client;
	}

	final String getBaseUrl() {
		return baseUrl;
	}

	/**
	 * This field is read once per instance, when the object is constructed. A system property set
	 * after that has no effect on this provider.
	 */
	private final String baseUrl = System.getProperty("cyrotor.api", "http://api.stayhub.example/");

	@Override
	public UrlProvider createUrlProvider() {
		return ServiceUrlProvider.create(this);
	}

	@Override
	public OkHttpClient createHttpClient() {
		return client.buildClient();
	}

}
