/*
 * Builds an AroundDetailsPresenter for Dagger. provide takes an AroundApi from apiProvider, passes
 * it to the constructor and then runs membersInjector on the new instance. get forwards to
 * provide, and the static create returns a new factory for the two providers.
 */
package com.cyrotor.app.presenter.experience;

import com.cyrotor.app.data.api.AroundApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AroundDetailsPresenterFactory implements Factory {
  private final MembersInjector<AroundDetailsPresenter> membersInjector;
  private final Provider<AroundApi> apiProvider;

  @Override
  public Object get() {
    return provide();
  }

  public AroundDetailsPresenterFactory(MembersInjector<AroundDetailsPresenter> membersInjector, Provider<AroundApi> apiProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null is
    // stored as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public AroundDetailsPresenter provide() {
    return MembersInjectors.injectMembers(membersInjector, new AroundDetailsPresenter(apiProvider.get()));
  }

  public static Factory<AroundDetailsPresenter> create(MembersInjector<AroundDetailsPresenter> membersInjector, Provider<AroundApi> apiProvider) {
    return new AroundDetailsPresenterFactory(membersInjector, apiProvider);
  }

}
