/*
 * Supplies UserApi by fetching UserApiImpl from its provider and passing it through
 * UserModule.provideUserApi, and each get() repeats this. DaggerAccountComponent shares one
 * UserFactory across the login, profile and update presenters, and a null result throws
 * NullPointerException.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.UserApi;
import com.cyrotor.app.data.impl.UserApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserFactory implements Factory<UserApi> {
  private final UserModule module;

  private final Provider<UserApiImpl> provider;

  public UserFactory(UserModule module, Provider<UserApiImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UserApi get() {
    return Preconditions.checkNotNull(
        module.provideUserApi(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserApi> create(UserModule module, Provider<UserApiImpl> provider) {
    return new UserFactory(module, provider);
  }
}
