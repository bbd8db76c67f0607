package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.RoomApi;
import com.cyrotor.app.data.impl.RoomRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides RoomApi through DataApiEModule.provideRoomApi. A RoomRemoteApi is taken from the
 * provider on each get().
 */
public final class ApiFactory implements Factory<RoomApi> {
  private final DataApiEModule module;

  private final Provider<RoomRemoteApi> provider;

  public ApiFactory(DataApiEModule module, Provider<RoomRemoteApi> provider) {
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

  public static Factory<RoomApi> create(DataApiEModule module, Provider<RoomRemoteApi> provider) {
    return new ApiFactory(module, provider);
  }
}
