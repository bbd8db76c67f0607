/*
 * Factory for SmsService. Its get() draws an ApiRetrofitProvider from the provider, passes it to
 * ApplicationModule.provideSmsService and returns the null-checked service.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.net.client.ApiRetrofitProvider;
import com.cyrotor.app.data.net.service.SmsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SmsService through ApplicationModule.provideSmsService. No instance is kept, so each
 * get() pulls a provider and calls the module anew.
 */
public final class ProvideSmsServiceFactory implements Factory<SmsService> {
  private final ApplicationModule module;

  /**
   * Asked on every get(); whether one ApiRetrofitProvider is shared between calls depends on this
   * provider's scoping.
   */
  private final Provider<ApiRetrofitProvider> provider;

  public ProvideSmsServiceFactory(ApplicationModule module, Provider<ApiRetrofitProvider> provider) {
    // The asserts run only when assertions are enabled, so a null module or provider is otherwise
    // first caught as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SmsService get() {
    // provideSmsService must not return null; a null ends in NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideSmsService(
            provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor, typed as Factory.
   */
  public static Factory<SmsService> create(ApplicationModule module,
      Provider<ApiRetrofitProvider> provider) {
    return new ProvideSmsServiceFactory(module, provider);
  }
}
