/*
 * Dagger factory that creates an InjectableCachingOkHttpClient with its no-argument constructor
 * and then fills its injected fields. Every get() returns a new client.
 */
package com.cyrotor.app.data.net.client;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CachingOkHttpClientFactory implements Factory {
  private final MembersInjector<InjectableCachingOkHttpClient> membersInjector;

  public CachingOkHttpClientFactory(MembersInjector<InjectableCachingOkHttpClient> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public InjectableCachingOkHttpClient createInstance() {  
    // Members injection has to happen here because configureBuilder reads the application field.
    return MembersInjectors.injectMembers(
        membersInjector, new InjectableCachingOkHttpClient());
  }

  public static Factory<InjectableCachingOkHttpClient> create(MembersInjector<InjectableCachingOkHttpClient> membersInjector) {  
    return new CachingOkHttpClientFactory(membersInjector);
  }
}
