package com.cyrotor.app.account.presenter;

import com.cyrotor.app.data.api.UserApi;

import javax.inject.Provider;

/**
 * Each get() constructs a new LoginPresenter from userApiProvider, so presenters are never shared.
 */
public final class LoginPresenterFactory implements dagger.internal.d {
  private final dagger.b<LoginPresenter> membersInjector;
  private final Provider<UserApi> userApiProvider;

  @Override
  public Object b() {
    return get();
  }

  public LoginPresenterFactory(
      dagger.b<LoginPresenter> membersInjector,
      Provider<UserApi> userApiProvider) {
    // Only checked when assertions are enabled. Otherwise null is stored silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  public LoginPresenter get() {
    return dagger.internal.h.a(
        membersInjector, new LoginPresenter(userApiProvider.b()));
  }

  public static dagger.internal.d<LoginPresenter> create(
      dagger.b<LoginPresenter> membersInjector,
      Provider<UserApi> userApiProvider) {
    return new LoginPresenterFactory(membersInjector, userApiProvider);
  }
}
