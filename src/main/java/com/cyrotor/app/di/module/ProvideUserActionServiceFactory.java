/*
 * Factory for UserActionService. Its get() takes an ApiRetrofitProvider from the provider, passes
 * it to ApplicationModule.provideUserActionService and returns the service only when it is not
 * null.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.net.client.ApiRetrofitProvider;
import com.cyrotor.app.data.net.service.UserActionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserActionService through ApplicationModule.provideUserActionService. No instance is kept, so
 * each get() pulls the provider and calls the module afresh.
 */
public final class ProvideUserActionServiceFactory implements Factory<UserActionService> {
  private final ApplicationModule module;

  /**
   * Queried on every get(); whether the same ApiRetrofitProvider instance is returned each time
   * depends on this provider's own scoping.
   */
  private final Provider<ApiRetrofitProvider> provider;

  public ProvideUserActionServiceFactory(ApplicationModule module, Provider<ApiRetrofitProvider> provider) {
    // The asserts are checked only when assertions are enabled at run time, so a null module or
    // provider is otherwise first seen as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UserActionService get() {
    // Throws NullPointerException with this message if provideUserActionService returns null, so no null
    // UserActionService is injected.
    return Preconditions.checkNotNull(
        module.provideUserActionService(
            provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator matching the constructor, typed as the Factory interface.
   */
  public static Factory<UserActionService> create(ApplicationModule module,
      Provider<ApiRetrofitProvider> provider) {
    return new ProvideUserActionServiceFactory(module, provider);
  }
}
