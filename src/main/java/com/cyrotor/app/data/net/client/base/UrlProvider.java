/*
 * Supplies the base URL that BaseRetrofitFactory hands to Retrofit.
 */
package com.cyrotor.app.data.net.client.base;

public interface UrlProvider {
  String getUrl();
}
