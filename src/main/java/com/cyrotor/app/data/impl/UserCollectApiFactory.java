/*
 * Builds UserCollectApiImpl instances for Dagger. get() constructs the object with a
 * UserActionService from the provider, then runs the members injector on it so that its
 * field-injected gson is set before it is returned. create is the static entry point that pairs
 * the two dependencies.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.data.net.service.UserActionService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserCollectApiFactory implements Factory<UserCollectApiImpl> {
  private final MembersInjector<UserCollectApiImpl> membersInjector;
  private final Provider<UserActionService> netApiProvider;

  public UserCollectApiFactory(MembersInjector<UserCollectApiImpl> membersInjector, Provider<UserActionService> netApiProvider) {
    // Active only with JVM assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netApiProvider != null;
    this.netApiProvider = netApiProvider;
  }

  @Override
  public UserCollectApiImpl get() {
    // Each call returns a new, fully injected instance, with the constructor running before the
    // field injection.
    return MembersInjectors.injectMembers(membersInjector, new UserCollectApiImpl(netApiProvider.get()));
  }

  public static Factory<UserCollectApiImpl> create(MembersInjector<UserCollectApiImpl> membersInjector, Provider<UserActionService> netApiProvider) {
    return new UserCollectApiFactory(membersInjector, netApiProvider);
  }
}
