/*
 * Fills both Application fields of an InjectableCachingOkHttpClient: the inherited application
 * field, which caching and network checks use, and the subclass's public application2.
 */
package com.cyrotor.app.data.net.client;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InjectableCachingOkHttpClientMembersInjector implements MembersInjector<InjectableCachingOkHttpClient> {
  private final Provider<Application> applicationProvider;

  public InjectableCachingOkHttpClientMembersInjector(Provider<Application> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<InjectableCachingOkHttpClient> create(Provider<Application> applicationProvider) {  
    return new InjectableCachingOkHttpClientMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(InjectableCachingOkHttpClient instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call. Whether the two fields hold the same instance depends on
    // the provider's scope.
    instance.application = applicationProvider.get();
    instance.application2 = applicationProvider.get();
  }
}
