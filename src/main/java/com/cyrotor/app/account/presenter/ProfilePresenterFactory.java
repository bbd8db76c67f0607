package com.cyrotor.app.account.presenter;

import com.cyrotor.app.data.api.UserApi;

import javax.inject.Provider;

/**
 * Each get() constructs a new ProfilePresenter from userApiProvider, so presenters are never
 * shared.
 */
public final class ProfilePresenterFactory implements dagger.internal.d {
  private final dagger.b<ProfilePresenter> membersInjector;
  private final Provider<UserApi> userApiProvider;

  @Override
  public Object b() {
    return get();
  }

  public ProfilePresenterFactory(
      dagger.b<ProfilePresenter> membersInjector,
      Provider<UserApi> userApiProvider) {
    // Only checked when assertions are enabled. Otherwise null is stored silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  public ProfilePresenter get() {
    return dagger.internal.h.a(
        membersInjector, new ProfilePresenter(userApiProvider.b()));
  }

  public static dagger.internal.d<ProfilePresenter> create(
      dagger.b<ProfilePresenter> membersInjector,
      Provider<UserApi> userApiProvider) {
    return new ProfilePresenterFactory(membersInjector, userApiProvider);
  }
}
