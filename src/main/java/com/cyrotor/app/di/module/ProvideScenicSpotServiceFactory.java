/*
 * Factory for ScenicSpotService. Its get() takes an ApiRetrofitProvider from the provider, hands
 * it to ApplicationModule.provideScenicSpotService and returns the result after a null check.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.net.client.ApiRetrofitProvider;
import com.cyrotor.app.data.net.service.ScenicSpotService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ScenicSpotService through ApplicationModule.provideScenicSpotService. Nothing is cached here, so
 * every get() fetches the provider and calls the module again.
 */
public final class ProvideScenicSpotServiceFactory implements Factory<ScenicSpotService> {
  private final ApplicationModule module;

  /**
   * Queried on each get(); whether the same ApiRetrofitProvider is handed out every time is up to
   * this provider's scoping.
   */
  private final Provider<ApiRetrofitProvider> provider;

  public ProvideScenicSpotServiceFactory(ApplicationModule module, Provider<ApiRetrofitProvider> provider) {
    // These asserts only have effect when assertions are enabled at run time; otherwise a null
    // module or provider shows up first as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ScenicSpotService get() {
    // Throws NullPointerException with this message if provideScenicSpotService yields null, so no null
    // ScenicSpotService is injected.
    return Preconditions.checkNotNull(
        module.provideScenicSpotService(
            provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equal to the constructor, typed as the Factory interface.
   */
  public static Factory<ScenicSpotService> create(ApplicationModule module,
      Provider<ApiRetrofitProvider> provider) {
    return new ProvideScenicSpotServiceFactory(module, provider);
  }
}
