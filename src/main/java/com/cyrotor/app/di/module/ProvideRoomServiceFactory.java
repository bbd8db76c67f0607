/*
 * Factory for RoomService. Its get() fetches an ApiRetrofitProvider, passes it to
 * ApplicationModule.provideRoomService and returns the service once it is checked to be non-null.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.net.client.ApiRetrofitProvider;
import com.cyrotor.app.data.net.service.RoomService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RoomService through ApplicationModule.provideRoomService. It holds no instance, so
 * repeated get() calls each run the module method again.
 */
public final class ProvideRoomServiceFactory implements Factory<RoomService> {
  private final ApplicationModule module;

  /**
   * Called once per get(); whether every call sees the same ApiRetrofitProvider depends on how
   * this provider is scoped.
   */
  private final Provider<ApiRetrofitProvider> provider;

  public ProvideRoomServiceFactory(ApplicationModule module, Provider<ApiRetrofitProvider> provider) {
    // The asserts are active only when assertions are enabled at run time, so a null module or
    // provider otherwise surfaces first in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public RoomService get() {
    // A null from provideRoomService fails here with NullPointerException instead of reaching whoever
    // injects RoomService.
    return Preconditions.checkNotNull(
        module.provideRoomService(
            provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator matching the constructor, returned as Factory.
   */
  public static Factory<RoomService> create(ApplicationModule module,
      Provider<ApiRetrofitProvider> provider) {
    return new ProvideRoomServiceFactory(module, provider);
  }
}
