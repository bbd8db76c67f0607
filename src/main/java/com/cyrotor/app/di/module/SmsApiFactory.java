/*
 * Supplies SMSApi by taking a SmsApiImpl from its provider and passing it through
 * SmsApiModule.provideSmsApi. In DaggerAccountComponent that provider builds the implementation
 * from a Gson member injector and SmsService, and a null result throws NullPointerException.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.SMSApi;
import com.cyrotor.app.data.impl.SmsApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsApiFactory implements Factory<SMSApi> {
  private final SmsApiModule module;

  private final Provider<SmsApiImpl> provider;

  public SmsApiFactory(SmsApiModule module, Provider<SmsApiImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SMSApi get() {
    return Preconditions.checkNotNull(
        module.provideSmsApi(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SMSApi> create(SmsApiModule module, Provider<SmsApiImpl> provider) {
    return new SmsApiFactory(module, provider);
  }
}
