/*
 * Supplies RoomRemoteApi instances. Each get call builds a new instance around the RoomService
 * from the provider and runs the members injector on it, so Gson is set before the instance is
 * returned. No instance is reused between calls.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.data.net.service.RoomService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomRemoteApiFactory implements Factory {
  private final MembersInjector<RoomRemoteApi> membersInjector;

  private final Provider<RoomService> provider;

  @Override
  public Object get() {
    return createInstance();
  }

  public RoomRemoteApiFactory(MembersInjector<RoomRemoteApi> membersInjector, Provider<RoomService> provider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  public RoomRemoteApi createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new RoomRemoteApi(provider.get()));
  }

  public static Factory<RoomRemoteApi> create(MembersInjector<RoomRemoteApi> membersInjector, Provider<RoomService> provider) {
    return new RoomRemoteApiFactory(membersInjector, provider);
  }
}
