/*
 * Factory for RoomApi. Its get() hands a RoomRemoteApi from the provider to
 * RoomApiModule.provideRoomApi and null-checks the returned interface.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.RoomApi;
import com.cyrotor.app.data.impl.RoomRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides RoomApi through RoomApiModule.provideRoomApi. A RoomRemoteApi is taken from the
 * provider on each get().
 */
public final class ProvideRoomApiFactory implements Factory<RoomApi> {
  private final RoomApiModule module;

  /**
   * Asked on each get(); whether the same RoomRemoteApi is reused depends on this provider's
   * scoping.
   */
  private final Provider<RoomRemoteApi> provider;

  public ProvideRoomApiFactory(RoomApiModule module, Provider<RoomRemoteApi> provider) {
    // Asserts run only when assertions are enabled; without that, a null argument fails later
    // inside get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public RoomApi get() {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRoomApi(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equal to the constructor, typed as Factory.
   */
  public static Factory<RoomApi> create(RoomApiModule module, Provider<RoomRemoteApi> provider) {
    return new ProvideRoomApiFactory(module, provider);
  }
}
