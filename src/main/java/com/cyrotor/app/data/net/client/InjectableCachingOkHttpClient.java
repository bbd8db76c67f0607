/*
 * Caching client with an @Inject constructor and a second public Application field.
 */
package com.cyrotor.app.data.net.client;

import android.app.Application;

import javax.inject.Inject;

public class InjectableCachingOkHttpClient extends CachingOkHttpClient {
   @Inject public Application application2;

   @Inject public InjectableCachingOkHttpClient() { }
}
