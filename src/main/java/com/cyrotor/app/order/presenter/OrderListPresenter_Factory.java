/*
 * Dagger Factory for OrderListPresenter. Each get() creates a new presenter from apiProvider's
 * OrderApi, then runs membersInjector over it before returning it.
 */
package com.cyrotor.app.order.presenter;

import com.cyrotor.app.data.api.OrderApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final MembersInjector<OrderListPresenter> membersInjector;
  private final Provider<OrderApi> apiProvider;

  public OrderListPresenter_Factory(MembersInjector<OrderListPresenter> membersInjector, 
      Provider<OrderApi> apiProvider) {  
    // These checks run only when the JVM has assertions enabled. Otherwise a null reaches get()
    // and fails there.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderListPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new OrderListPresenter(apiProvider.get()));
  }

  public static Factory<OrderListPresenter> create(MembersInjector<OrderListPresenter> membersInjector, Provider<OrderApi> apiProvider) {  
    return new OrderListPresenter_Factory(membersInjector, apiProvider);
  }
}
