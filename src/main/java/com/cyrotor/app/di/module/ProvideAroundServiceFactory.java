/*
 * Factory for AroundService. Its get() asks the provider for an ApiRetrofitProvider, passes it to
 * ApplicationModule.provideAroundService and rejects a null result.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.net.client.ApiRetrofitProvider;
import com.cyrotor.app.data.net.service.AroundService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AroundService through ApplicationModule.provideAroundService. Each get() takes an
 * ApiRetrofitProvider from the provider.
 */
public final class ProvideAroundServiceFactory implements Factory<AroundService> {
  private final ApplicationModule module;

  /**
   * Queried on each get(); whether calls share one ApiRetrofitProvider depends on this provider's
   * own scoping.
   */
  private final Provider<ApiRetrofitProvider> provider;

  public ProvideAroundServiceFactory(ApplicationModule module, Provider<ApiRetrofitProvider> provider) {
    // Assertions are checked only when enabled at run time, so a null module or provider is
    // otherwise first noticed in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AroundService get() {
    // This factory adds no scope. Any singleton caching has to wrap it.
    return Preconditions.checkNotNull(
        module.provideAroundService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, returned as Factory.
   */
  public static Factory<AroundService> create(ApplicationModule module, Provider<ApiRetrofitProvider> provider) {
    return new ProvideAroundServiceFactory(module, provider);
  }
}
