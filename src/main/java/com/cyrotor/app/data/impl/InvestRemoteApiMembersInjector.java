/*
 * Sets the Gson field on an already-constructed InvestRemoteApi, taking a value from the provider
 * on each call. injectMembers throws a NullPointerException for a null instance. The static
 * injectGson assigns the field without that check.
 */
package com.cyrotor.app.data.impl;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestRemoteApiMembersInjector implements MembersInjector<InvestRemoteApi> {
  private final Provider<Gson> gsonProvider;

  public InvestRemoteApiMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<InvestRemoteApi> create(Provider<Gson> gsonProvider) {
    return new InvestRemoteApiMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(InvestRemoteApi instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
  }

  public static void injectGson(InvestRemoteApi instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
