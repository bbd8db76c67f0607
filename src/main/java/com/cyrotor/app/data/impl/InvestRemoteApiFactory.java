/*
 * Supplies InvestRemoteApi instances. Each get call builds a new instance around the InvestService
 * from the provider, then passes it through the members injector so its Gson field is set before
 * it is returned. No instance is cached between calls.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.data.net.service.InvestService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvestRemoteApiFactory implements Factory {
  private final MembersInjector<InvestRemoteApi> membersInjector;

  private final Provider<InvestService> provider;

  @Override
  public Object get() {
    return createInstance();
  }

  public InvestRemoteApiFactory(MembersInjector<InvestRemoteApi> membersInjector, Provider<InvestService> provider) {
    // These assertions check for null only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  public InvestRemoteApi createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new InvestRemoteApi(provider.get()));
  }

  public static Factory<InvestRemoteApi> create(MembersInjector<InvestRemoteApi> membersInjector, Provider<InvestService> provider) {
    return new InvestRemoteApiFactory(membersInjector, provider);
  }
}
