/*
 * Sets the gson field of a ScenicSpotApiImpl from a Gson provider, and ScenicSpotApiFactory
 * applies it right after construction. injectMembers rejects a null instance with a
 * NullPointerException. The static injectGson makes the same assignment without that check.
 */
package com.cyrotor.app.data.impl;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ScenicSpotApiMembersInjector implements MembersInjector<ScenicSpotApiImpl> {
  private final Provider<Gson> gsonProvider;

  public ScenicSpotApiMembersInjector(Provider<Gson> gsonProvider) {  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ScenicSpotApiImpl> create(Provider<Gson> gsonProvider) {
    return new ScenicSpotApiMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ScenicSpotApiImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, so whether instances share one Gson depends on how the
    // provider is scoped.
    instance.gson = gsonProvider.get();
  }

  public static void injectGson(ScenicSpotApiImpl instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
