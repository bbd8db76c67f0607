/*
 * Fills the Gson field of an already-constructed RoomRemoteApi, taking a value from the provider
 * on every call. injectMembers throws a NullPointerException for a null instance. The static
 * injectGson makes the same assignment without that check.
 */
package com.cyrotor.app.data.impl;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomRemoteApiMembersInjector implements MembersInjector<RoomRemoteApi> {
  private final Provider<Gson> gsonProvider;

  public RoomRemoteApiMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RoomRemoteApi> create(Provider<Gson> gsonProvider) {
    return new RoomRemoteApiMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(RoomRemoteApi instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
  }

  public static void injectGson(RoomRemoteApi instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
