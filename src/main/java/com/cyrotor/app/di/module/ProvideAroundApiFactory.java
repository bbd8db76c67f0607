/*
 * Factory that turns an AroundRemoteApi provider into AroundApi. Its get() pulls one instance from
 * the provider, passes it to the module's provides method and null-checks the result.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.AroundApi;
import com.cyrotor.app.data.impl.AroundRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AroundApi by passing an AroundRemoteApi to AroundApiModule.provideAroundApi. No instance is
 * kept, so each get() runs again.
 */
public final class ProvideAroundApiFactory implements Factory<AroundApi> {
  private final AroundApiModule module;

  /**
   * Queried on every get(), so whether callers share one AroundRemoteApi depends on how this
   * provider is scoped.
   */
  private final Provider<AroundRemoteApi> provider;

  public ProvideAroundApiFactory(AroundApiModule module, Provider<AroundRemoteApi> provider) {
    // These asserts only run when assertions are enabled at run time; otherwise a null argument
    // first shows up as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AroundApi get() {
    // A null from provideAroundApi ends in NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAroundApi(
            provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equal to the constructor, typed as the Factory interface.
   */
  public static Factory<AroundApi> create(AroundApiModule module,
      Provider<AroundRemoteApi> provider) {
    return new ProvideAroundApiFactory(module, provider);
  }
}
