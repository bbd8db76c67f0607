/*
 * Sets the presenter field on an AroundDetailsActivity from a Provider, following Dagger's
 * MembersInjector contract.
 */
package com.cyrotor.app.ui.module.experience;

import com.cyrotor.app.presenter.experience.AroundDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundDetailsActivity_MembersInjector implements MembersInjector<AroundDetailsActivity> {
  private final Provider<AroundDetailsPresenter> presenterProvider;

  public AroundDetailsActivity_MembersInjector(Provider<AroundDetailsPresenter> presenterProvider) {
    // Java assert runs only when assertions are enabled, so otherwise a null provider passes here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AroundDetailsActivity> create(Provider<AroundDetailsPresenter> presenterProvider) {
    return new AroundDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AroundDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether presenters are shared depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AroundDetailsActivity instance, Provider<AroundDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
