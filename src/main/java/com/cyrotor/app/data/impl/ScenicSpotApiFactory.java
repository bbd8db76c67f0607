/*
 * Builds ScenicSpotApiImpl instances for Dagger. get() constructs the object with a
 * ScenicSpotService taken from the provider, then passes it to the members injector, which sets
 * its injected fields before the instance is returned. The static create method wraps the two
 * dependencies in a new factory.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.data.net.service.ScenicSpotService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScenicSpotApiFactory implements Factory<ScenicSpotApiImpl> {
  private final MembersInjector<ScenicSpotApiImpl> membersInjector;
  private final Provider<ScenicSpotService> netApiProvider;

  public ScenicSpotApiFactory(MembersInjector<ScenicSpotApiImpl> membersInjector, Provider<ScenicSpotService> netApiProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netApiProvider != null;
    this.netApiProvider = netApiProvider;
  }

  @Override
  public ScenicSpotApiImpl get() {
    // Each call makes a new instance. Constructor injection comes first and field injection
    // second, so gson is set only once injectMembers has run on the object.
    return MembersInjectors.injectMembers(membersInjector, new ScenicSpotApiImpl(netApiProvider.get()));
  }

  public static Factory<ScenicSpotApiImpl> create(MembersInjector<ScenicSpotApiImpl> membersInjector, Provider<ScenicSpotService> netApiProvider) {
    return new ScenicSpotApiFactory(membersInjector, netApiProvider);
  }
}
