/*
 * Sets the gson field of a UserCollectApiImpl from a Gson provider. DaggerOrderComponent builds
 * one instance from its shared Gson provider and hands it to UserCollectApiFactory.
 */
package com.cyrotor.app.data.impl;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects the gson field into a UserCollectApiImpl.
 */
public final class UserCollectApiMembersInjector
  implements MembersInjector<UserCollectApiImpl>
{
  private final Provider<Gson> gsonProvider;

  public UserCollectApiMembersInjector(Provider<Gson> gsonProvider)
  {
    // Evaluated only when assertions are enabled.
    assert (gsonProvider != null);
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<UserCollectApiImpl> create(Provider<Gson> gsonProvider)
  {
    return new UserCollectApiMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(UserCollectApiImpl instance)
  {
    // The null check comes before the provider is asked, so a null instance never triggers a
    // get().
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // The provider is asked on every injection, and each instance keeps whatever that get()
    // returned.
    instance.gson = this.gsonProvider.get();
  }

  /**
   * Static variant with no null check. A null instance fails with a NullPointerException on the
   * field write.
   */
  public static void injectGsonField(UserCollectApiImpl instance, Provider<Gson> gsonProvider)
  {
    instance.gson = gsonProvider.get();
  }
}
