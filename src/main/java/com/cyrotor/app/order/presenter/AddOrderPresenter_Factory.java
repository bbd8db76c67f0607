/*
 * Dagger Factory for AddOrderPresenter. Each get() constructs a presenter with an OrderApi from
 * apiProvider, then passes it through membersInjector and returns it.
 */
package com.cyrotor.app.order.presenter;

import com.cyrotor.app.data.api.OrderApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddOrderPresenter_Factory implements Factory<AddOrderPresenter> {
  private final MembersInjector<AddOrderPresenter> membersInjector;
  private final Provider<OrderApi> apiProvider;

  public AddOrderPresenter_Factory(MembersInjector<AddOrderPresenter> membersInjector, 
      Provider<OrderApi> apiProvider) {  
    // These checks run only when the JVM has assertions enabled. Otherwise null arguments are kept
    // and fail later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public AddOrderPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new AddOrderPresenter(apiProvider.get()));
  }

  public static Factory<AddOrderPresenter> create(MembersInjector<AddOrderPresenter> membersInjector, Provider<OrderApi> apiProvider) {  
    return new AddOrderPresenter_Factory(membersInjector, apiProvider);
  }
}
