/*
 * Builds an AroundPresenter for Dagger. provide takes an AroundApi from apiProvider, passes it to
 * the constructor and runs membersInjector on the result. get forwards to provide, and the static
 * create returns a new factory.
 */
package com.cyrotor.app.presenter.experience;

import com.cyrotor.app.data.api.AroundApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AroundPresenterFactory implements Factory {
  private final MembersInjector<AroundPresenter> membersInjector;
  private final Provider<AroundApi> apiProvider;

  @Override
  public Object get() {
    return provide();
  }

  public AroundPresenterFactory(MembersInjector<AroundPresenter> membersInjector, Provider<AroundApi> apiProvider) {
    // These null checks apply only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public AroundPresenter provide() {
    return MembersInjectors.injectMembers(membersInjector, new AroundPresenter(apiProvider.get()));
  }

  public static Factory<AroundPresenter> create(MembersInjector<AroundPresenter> membersInjector, Provider<AroundApi> apiProvider) {
    return new AroundPresenterFactory(membersInjector, apiProvider);
  }

}
