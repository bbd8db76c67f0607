/*
 * Dagger factory for ApiRetrofitProvider. It first takes a caching client from its provider and
 * passes it to the constructor, then runs the members injector on the new object. Every get()
 * creates a new provider and requests another client.
 */
package com.cyrotor.app.data.net.client;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiRetrofitProviderFactory implements Factory {
  private final MembersInjector<ApiRetrofitProvider> membersInjector;

  private final Provider<InjectableCachingOkHttpClient> clientProvider;

  public ApiRetrofitProviderFactory(MembersInjector<ApiRetrofitProvider> membersInjector,
      Provider<InjectableCachingOkHttpClient> clientProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * The constructor runs before members injection, so the injector always receives an object whose
   * client is already set.
   */
  public ApiRetrofitProvider createInstance() {  
    return MembersInjectors.injectMembers(
        membersInjector, new ApiRetrofitProvider(clientProvider.get()));
  }

  public static Factory<ApiRetrofitProvider> create(MembersInjector<ApiRetrofitProvider> membersInjector,
      Provider<InjectableCachingOkHttpClient> clientProvider) {  
    return new ApiRetrofitProviderFactory(membersInjector, clientProvider);
  }
}
