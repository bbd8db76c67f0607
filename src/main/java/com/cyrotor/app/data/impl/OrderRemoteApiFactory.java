/*
 * Supplies OrderRemoteApi instances. Each get call constructs a new instance with the OrderService
 * currently given by the provider, then runs the members injector so Gson is set before the
 * instance is handed out. Nothing is cached between calls.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.data.net.service.OrderService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderRemoteApiFactory implements Factory {
  private final MembersInjector<OrderRemoteApi> membersInjector;

  private final Provider<OrderService> provider;

  @Override
  public Object get() {
    return createInstance();
  }

  public OrderRemoteApiFactory(MembersInjector<OrderRemoteApi> membersInjector, Provider<OrderService> provider) {
    // These checks take effect only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  public OrderRemoteApi createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new OrderRemoteApi(provider.get()));
  }

  public static Factory<OrderRemoteApi> create(MembersInjector<OrderRemoteApi> membersInjector, Provider<OrderService> provider) {
    return new OrderRemoteApiFactory(membersInjector, provider);
  }
}
