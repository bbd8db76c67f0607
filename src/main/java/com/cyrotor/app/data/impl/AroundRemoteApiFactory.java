/*
 * Supplies AroundRemoteApi instances to the injection graph. Each get call constructs a new
 * instance with the AroundService taken from the provider at that moment. It then runs the members
 * injector on that instance, so the Gson field is already set when the instance is returned.
 * Nothing is cached, so repeated calls yield distinct objects.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.data.net.service.AroundService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AroundRemoteApiFactory implements Factory {
  private final MembersInjector<AroundRemoteApi> membersInjector;

  private final Provider<AroundService> provider;

  @Override
  public Object get() {
    return createInstance();
  }

  public AroundRemoteApiFactory(MembersInjector<AroundRemoteApi> membersInjector, Provider<AroundService> provider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  public AroundRemoteApi createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new AroundRemoteApi(provider.get()));
  }

  public static Factory<AroundRemoteApi> create(MembersInjector<AroundRemoteApi> membersInjector, Provider<AroundService> provider) {
    return new AroundRemoteApiFactory(membersInjector, provider);
  }
}
