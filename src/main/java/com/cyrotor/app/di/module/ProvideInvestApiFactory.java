/*
 * Factory for InvestApi. Its get() takes an InvestRemoteApi from the provider, gives it to
 * InvestApiModule.provideInvestApi and null-checks the returned interface.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.InvestApi;
import com.cyrotor.app.data.impl.InvestRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies InvestApi by passing an InvestRemoteApi to InvestApiModule.provideInvestApi. Nothing is
 * cached, so every get() runs again.
 */
public final class ProvideInvestApiFactory implements Factory<InvestApi> {
  private final InvestApiModule module;

  /**
   * Asked on each get(), so whether one InvestRemoteApi is shared depends on this provider's
   * scoping.
   */
  private final Provider<InvestRemoteApi> provider;

  public ProvideInvestApiFactory(InvestApiModule module, Provider<InvestRemoteApi> provider) {
    // These checks run only with assertions enabled; otherwise a null module or provider fails
    // later inside get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public InvestApi get() {
    // If provideInvestApi returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideInvestApi(
            provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator matching the constructor, returned as Factory.
   */
  public static Factory<InvestApi> create(InvestApiModule module,
      Provider<InvestRemoteApi> provider) {
    return new ProvideInvestApiFactory(module, provider);
  }
}
