/*
 * Builds UserApiImpl instances for dependency injection. Each get constructs one with a
 * UserService from the provider, then runs the members injector on it. The asserts only check the
 * constructor arguments when assertions are enabled.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.data.net.service.UserService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserApiFactory
  implements Factory<UserApiImpl>
{
  private final MembersInjector<UserApiImpl> membersInjector;
  private final Provider<UserService> apiServiceProvider;

  @Override
  public UserApiImpl get()
  {
    return newUserApi();
  }

  public UserApiFactory(MembersInjector<UserApiImpl> membersInjector, Provider<UserService> apiServiceProvider)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (apiServiceProvider != null);
    this.apiServiceProvider = apiServiceProvider;
  }

  public UserApiImpl newUserApi()
  {
    // Construction comes first, because the service is a constructor argument; gson is set only by
    // the injector afterwards, so the instance is usable once this returns.
    return MembersInjectors.injectMembers(this.membersInjector, new UserApiImpl(this.apiServiceProvider.get()));
  }

  public static Factory<UserApiImpl> create(MembersInjector<UserApiImpl> membersInjector, Provider<UserService> apiServiceProvider)
  {
    return new UserApiFactory(membersInjector, apiServiceProvider);
  }
}
