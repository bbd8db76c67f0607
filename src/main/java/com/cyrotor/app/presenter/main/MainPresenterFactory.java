/*
 * Builds a MainPresenter for Dagger. provide takes a SystemApi from apiProvider, constructs the
 * presenter with it and then runs membersInjector on the instance. get forwards to provide, and
 * the static create returns a new factory for the two providers.
 */
package com.cyrotor.app.presenter.main;

import com.cyrotor.app.data.api.SystemApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory {
  private final MembersInjector<MainPresenter> membersInjector;
  private final Provider<SystemApi> apiProvider;

  @Override
  public Object get() {
    return provide();
  }

  public MainPresenterFactory(MembersInjector<MainPresenter> membersInjector, Provider<SystemApi> apiProvider) {
    // These asserts check for null only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public MainPresenter provide() {
    return MembersInjectors.injectMembers(membersInjector, new MainPresenter(apiProvider.get()));
  }

  public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector, Provider<SystemApi> apiProvider) {
    return new MainPresenterFactory(membersInjector, apiProvider);
  }

}
