/*
 * Fills the gson field of UserApiImpl from a Gson provider. injectMembers throws on a null
 * instance, while the static injectGsonField makes the same assignment without that check.
 */
package com.cyrotor.app.data.impl;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserApiMembersInjector
  implements MembersInjector<UserApiImpl>
{
  private final Provider<Gson> gsonProvider;

  public UserApiMembersInjector(Provider<Gson> gsonProvider)
  {
    assert (gsonProvider != null);
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<UserApiImpl> create(Provider<Gson> gsonProvider)
  {
    return new UserApiMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(UserApiImpl instance)
  {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Called after construction, so gson is null between the constructor and this line.
    instance.gson = this.gsonProvider.get();
  }

  public static void injectGsonField(UserApiImpl instance, Provider<Gson> gsonProvider)
  {
    instance.gson = gsonProvider.get();
  }
}
