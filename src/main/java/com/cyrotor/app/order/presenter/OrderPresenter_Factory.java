/*
 * Dagger Factory for OrderPresenter. Each get() builds a new presenter around apiProvider's
 * OrderApi, then applies membersInjector to it before returning.
 */
package com.cyrotor.app.order.presenter;

import com.cyrotor.app.data.api.OrderApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> membersInjector;
  private final Provider<OrderApi> apiProvider;

  public OrderPresenter_Factory(MembersInjector<OrderPresenter> membersInjector, 
      Provider<OrderApi> apiProvider) {  
    // These checks run only when the JVM has assertions enabled. Otherwise nulls pass here and
    // fail later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new OrderPresenter(apiProvider.get()));
  }

  public static Factory<OrderPresenter> create(MembersInjector<OrderPresenter> membersInjector, Provider<OrderApi> apiProvider) {  
    return new OrderPresenter_Factory(membersInjector, apiProvider);
  }
}
