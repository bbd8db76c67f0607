/*
 * Supplies UserCollectApi by fetching a UserCollectApiImpl from its provider and passing it
 * through UserCollectModule.provideUserCollectApi, which returns it unchanged. Nothing is cached
 * here, so each get() asks the provider again, and a null result throws NullPointerException.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.UserCollectApi;
import com.cyrotor.app.data.impl.UserCollectApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserCollectFactory implements Factory<UserCollectApi> {
  private final UserCollectModule module;

  private final Provider<UserCollectApiImpl> provider;

  /**
   * The asserts check their arguments only when assertions are enabled.
   */
  public UserCollectFactory(UserCollectModule module, Provider<UserCollectApiImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UserCollectApi get() {
    return Preconditions.checkNotNull(
        module.provideUserCollectApi(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserCollectApi> create(UserCollectModule module, Provider<UserCollectApiImpl> provider) {
    return new UserCollectFactory(module, provider);
  }
}
