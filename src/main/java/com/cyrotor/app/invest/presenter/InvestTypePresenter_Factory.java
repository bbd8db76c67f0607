/*
 * Dagger Factory for InvestTypePresenter. Each get() builds a new presenter from apiProvider's
 * InvestApi, then applies membersInjector to it before returning.
 */
package com.cyrotor.app.invest.presenter;

import com.cyrotor.app.data.api.InvestApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InvestTypePresenter_Factory implements Factory<InvestTypePresenter> {
  private final MembersInjector<InvestTypePresenter> membersInjector;
  private final Provider<InvestApi> apiProvider;

  public InvestTypePresenter_Factory(MembersInjector<InvestTypePresenter> membersInjector, 
      Provider<InvestApi> apiProvider) {  
    // These checks run only when the JVM has assertions enabled. Otherwise a null argument slips
    // through and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public InvestTypePresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new InvestTypePresenter(apiProvider.get()));
  }

  public static Factory<InvestTypePresenter> create(MembersInjector<InvestTypePresenter> membersInjector, Provider<InvestApi> apiProvider) {  
    return new InvestTypePresenter_Factory(membersInjector, apiProvider);
  }
}
