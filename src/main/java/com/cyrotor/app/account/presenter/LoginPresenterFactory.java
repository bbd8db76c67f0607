/*
 * Dagger factory that builds a new LoginPresenter on each get call. It passes a UserApi from the
 * provider to the constructor, then runs the members injector on the new instance.
 */
package com.cyrotor.app.account.presenter;

import com.cyrotor.app.data.api.UserApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<UserApi> userApiProvider;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<UserApi> userApiProvider) {
    // Asserts act only when the JVM runs with assertions enabled; otherwise a null argument is
    // stored and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new LoginPresenter(userApiProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<UserApi> userApiProvider) {
    return new LoginPresenterFactory(membersInjector, userApiProvider);
  }
}
