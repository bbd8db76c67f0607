/*
 * Dagger Factory for InvestInfoPresenter. Each get() takes a fresh InvestApi from apiProvider,
 * builds a new presenter with it, and runs membersInjector over that presenter before returning
 * it.
 */
package com.cyrotor.app.invest.presenter;

import com.cyrotor.app.data.api.InvestApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InvestInfoPresenter_Factory implements Factory<InvestInfoPresenter> {
  private final MembersInjector<InvestInfoPresenter> membersInjector;
  private final Provider<InvestApi> apiProvider;

  public InvestInfoPresenter_Factory(MembersInjector<InvestInfoPresenter> membersInjector, 
      Provider<InvestApi> apiProvider) {  
    // These checks run only when the JVM has assertions enabled. Without them, a null argument is
    // stored and fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public InvestInfoPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new InvestInfoPresenter(apiProvider.get()));
  }

  public static Factory<InvestInfoPresenter> create(MembersInjector<InvestInfoPresenter> membersInjector, Provider<InvestApi> apiProvider) {  
    return new InvestInfoPresenter_Factory(membersInjector, apiProvider);
  }
}
