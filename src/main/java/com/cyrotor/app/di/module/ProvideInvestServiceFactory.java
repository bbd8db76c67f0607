/*
 * Factory for InvestService. Its get() pulls an ApiRetrofitProvider from the provider, calls
 * ApplicationModule.provideInvestService with it and returns the null-checked service.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.net.client.ApiRetrofitProvider;
import com.cyrotor.app.data.net.service.InvestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies InvestService by passing the ApiRetrofitProvider to ApplicationModule.provideInvestService.
 * No instance is kept here, so every get() calls the module again.
 */
public final class ProvideInvestServiceFactory implements Factory<InvestService> {
  private final ApplicationModule module;

  /**
   * Invoked on every get(); whether the same ApiRetrofitProvider comes back each time depends on
   * how this provider is scoped.
   */
  private final Provider<ApiRetrofitProvider> provider;

  public ProvideInvestServiceFactory(ApplicationModule module, Provider<ApiRetrofitProvider> provider) {
    // The asserts take effect only when assertions are enabled at run time; otherwise a null
    // argument first fails as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public InvestService get() {
    // checkNotNull throws NullPointerException with this message if provideInvestService returns null.
    return Preconditions.checkNotNull(
        module.provideInvestService(
            provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that matches the constructor, typed as Factory.
   */
  public static Factory<InvestService> create(ApplicationModule module,
      Provider<ApiRetrofitProvider> provider) {
    return new ProvideInvestServiceFactory(module, provider);
  }
}
