/*
 * Factory for SystemService. Its get() pulls an ApiRetrofitProvider, calls
 * ApplicationModule.provideSystemService with it and returns the service once it is shown to be
 * non-null.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.net.client.ApiRetrofitProvider;
import com.cyrotor.app.data.net.service.SystemService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SystemService through ApplicationModule.provideSystemService. It keeps no instance, so every
 * get() calls the provider and the module once more.
 */
public final class ProvideSystemServiceFactory implements Factory<SystemService> {
  private final ApplicationModule module;

  /**
   * Invoked on each get(); reuse of a single ApiRetrofitProvider depends on how this provider is
   * scoped.
   */
  private final Provider<ApiRetrofitProvider> provider;

  public ProvideSystemServiceFactory(ApplicationModule module, Provider<ApiRetrofitProvider> provider) {
    // These asserts only take effect with assertions enabled at run time; otherwise a null
    // argument first fails as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SystemService get() {
    // A null result from provideSystemService is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSystemService(
            provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equal to the constructor, returned as the Factory interface.
   */
  public static Factory<SystemService> create(ApplicationModule module,
      Provider<ApiRetrofitProvider> provider) {
    return new ProvideSystemServiceFactory(module, provider);
  }
}
