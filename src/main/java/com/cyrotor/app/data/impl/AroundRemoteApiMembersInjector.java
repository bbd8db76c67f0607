/*
 * Fills the Gson field of an AroundRemoteApi that has already been constructed, drawing a value
 * from the Gson provider on each call. injectMembers rejects a null instance with a
 * NullPointerException. The static injectGson performs the same assignment without that check.
 */
package com.cyrotor.app.data.impl;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundRemoteApiMembersInjector implements MembersInjector<AroundRemoteApi> {
  private final Provider<Gson> gsonProvider;

  public AroundRemoteApiMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AroundRemoteApi> create(Provider<Gson> gsonProvider) {
    return new AroundRemoteApiMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(AroundRemoteApi instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
  }

  public static void injectGson(AroundRemoteApi instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
