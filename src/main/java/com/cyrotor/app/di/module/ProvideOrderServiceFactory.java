/*
 * Factory for OrderService. Its get() obtains an ApiRetrofitProvider, passes it to
 * ApplicationModule.provideOrderService and returns the result only if it is not null.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.net.client.ApiRetrofitProvider;
import com.cyrotor.app.data.net.service.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderService through ApplicationModule.provideOrderService. This factory caches nothing, so
 * each get() asks the provider and the module afresh.
 */
public final class ProvideOrderServiceFactory implements Factory<OrderService> {
  private final ApplicationModule module;

  /**
   * Queried on every get(); reuse of one ApiRetrofitProvider across calls is decided by this
   * provider's own scoping.
   */
  private final Provider<ApiRetrofitProvider> provider;

  public ProvideOrderServiceFactory(ApplicationModule module, Provider<ApiRetrofitProvider> provider) {
    // These asserts only run with assertions enabled, so a null module or provider is otherwise
    // first noticed as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public OrderService get() {
    // If provideOrderService returns null, this throws NullPointerException rather than handing null
    // to injection sites.
    return Preconditions.checkNotNull(
        module.provideOrderService(
            provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equal to the constructor, typed as the Factory interface.
   */
  public static Factory<OrderService> create(ApplicationModule module,
      Provider<ApiRetrofitProvider> provider) {
    return new ProvideOrderServiceFactory(module, provider);
  }
}
