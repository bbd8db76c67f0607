/*
 * Sets the gson field of an SmsApiImpl from a Gson provider. injectMembers throws on a null
 * instance. The static injectGson makes the same assignment for one instance and skips the null
 * check.
 */
package com.cyrotor.app.data.impl;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SmsApiMembersInjector implements MembersInjector<SmsApiImpl> {
  private final Provider<Gson> gsonProvider;

  public SmsApiMembersInjector(Provider<Gson> gsonProvider) {  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SmsApiImpl> create(Provider<Gson> gsonProvider) {
    return new SmsApiMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SmsApiImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so how many Gson objects exist depends on the provider's
    // scoping.
    instance.gson = gsonProvider.get();
  }

  public static void injectGson(SmsApiImpl instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
