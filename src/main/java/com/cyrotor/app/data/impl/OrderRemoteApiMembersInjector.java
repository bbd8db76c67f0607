/*
 * Sets the Gson field of an already-built OrderRemoteApi from the provider, fetching a value each
 * time. injectMembers throws a NullPointerException when the instance is null. The static
 * injectGson makes the same assignment without that check.
 */
package com.cyrotor.app.data.impl;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRemoteApiMembersInjector implements MembersInjector<OrderRemoteApi> {
  private final Provider<Gson> gsonProvider;

  public OrderRemoteApiMembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OrderRemoteApi> create(Provider<Gson> gsonProvider) {
    return new OrderRemoteApiMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(OrderRemoteApi instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
  }

  public static void injectGson(OrderRemoteApi instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
