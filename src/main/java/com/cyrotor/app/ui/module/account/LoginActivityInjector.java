/*
 * Implements Dagger's MembersInjector for LoginActivity. Its one provider fills the presenter
 * field with a LoginPresenter, either through injectMembers or through the static injectPresenter
 * helper.
 */
package com.cyrotor.app.ui.module.account;

import com.cyrotor.app.account.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivityInjector(Provider<LoginPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails at the
    // first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity throws before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivityInjector(presenterProvider);
  }

  /**
   * This helper performs no null check on instance.
   */
  public static void injectPresenter(LoginActivity instance,
      Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
