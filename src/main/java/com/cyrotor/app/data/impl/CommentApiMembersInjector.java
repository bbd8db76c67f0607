/*
 * Fills the gson field of CommentApiImpl from a Gson provider. injectMembers rejects a null
 * instance, while the static injectGsonField makes the same assignment with no null check.
 */
package com.cyrotor.app.data.impl;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CommentApiMembersInjector
  implements MembersInjector<CommentApiImpl>
{
  private final Provider<Gson> gsonProvider;

  public CommentApiMembersInjector(Provider<Gson> gsonProvider)
  {
    assert (gsonProvider != null);
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CommentApiImpl> create(Provider<Gson> gsonProvider)
  {
    return new CommentApiMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(CommentApiImpl instance)
  {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Each injection calls the provider again, so whether instances share one Gson depends on that
    // provider.
    instance.gson = this.gsonProvider.get();
  }

  public static void injectGsonField(CommentApiImpl instance, Provider<Gson> gsonProvider)
  {
    instance.gson = gsonProvider.get();
  }
}
