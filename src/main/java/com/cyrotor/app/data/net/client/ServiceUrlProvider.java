/*
 * Adapts an ApiRetrofitProvider to UrlProvider. getUrl returns the base URL that was fixed when
 * that provider was constructed.
 */
package com.cyrotor.app.data.net.client;

import com.cyrotor.app.data.net.client.base.UrlProvider;

final class ServiceUrlProvider implements UrlProvider {
	private final ApiRetrofitProvider service;

	private ServiceUrlProvider(ApiRetrofitProvider service) {
		this.service = service;
	}

	public static UrlProvider create(ApiRetrofitProvider service) {
		return newInstance(service);
	}

	private static UrlProvider newInstance(ApiRetrofitProvider service) {
		return new ServiceUrlProvider(service);
	}

	@Override
	public String getUrl() {
		return service.getBaseUrl();
	}
}
