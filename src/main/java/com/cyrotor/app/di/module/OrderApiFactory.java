/*
 * Supplies an OrderApi on request by pulling an OrderRemoteApi from the given provider and passing
 * it through the module's provideOrderApi method. It fails if that method returns null.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.OrderApi;
import com.cyrotor.app.data.impl.OrderRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderApiFactory implements Factory<OrderApi> {
  private final OrderApiModule module;

  private final Provider<OrderRemoteApi> provider;

  public OrderApiFactory(OrderApiModule module, Provider<OrderRemoteApi> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public OrderApi get() {
    // A remote instance is requested on each get call unless the provider itself caches; a null
    // result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOrderApi(
            provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderApi> create(OrderApiModule module,
      Provider<OrderRemoteApi> provider) {
    return new OrderApiFactory(module, provider);
  }
}
