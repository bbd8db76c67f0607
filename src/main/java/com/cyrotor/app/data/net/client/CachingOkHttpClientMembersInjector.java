/*
 * Sets the package-visible application field of a CachingOkHttpClient from an Application
 * provider. Until this has run, the client cannot find its cache directory or check network state.
 */
package com.cyrotor.app.data.net.client;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CachingOkHttpClientMembersInjector implements MembersInjector<CachingOkHttpClient> {
  private final Provider<Application> applicationProvider;

  public CachingOkHttpClientMembersInjector(Provider<Application> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CachingOkHttpClient> create(Provider<Application> applicationProvider) {  
    return new CachingOkHttpClientMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(CachingOkHttpClient instance) {  
    // A null instance fails at once with a clear message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  /**
   * Static form that writes the same field but skips the null check.
   */
  public static void injectApplication(CachingOkHttpClient instance, Provider<Application> applicationProvider) {  
    instance.application = applicationProvider.get();
  }
}
