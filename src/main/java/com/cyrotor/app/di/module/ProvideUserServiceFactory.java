/*
 * Factory for UserService. Its get() obtains an ApiRetrofitProvider from the provider, hands it to
 * ApplicationModule.provideUserService and returns the null-checked service.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.net.client.ApiRetrofitProvider;
import com.cyrotor.app.data.net.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserService through ApplicationModule.provideUserService. Nothing is cached, so every
 * get() fetches a provider and calls the module once more.
 */
public final class ProvideUserServiceFactory implements Factory<UserService> {
  private final ApplicationModule module;

  /**
   * Called on each get(); whether every call shares one ApiRetrofitProvider depends on how this
   * provider is scoped.
   */
  private final Provider<ApiRetrofitProvider> provider;

  public ProvideUserServiceFactory(ApplicationModule module, Provider<ApiRetrofitProvider> provider) {
    // The asserts run only with assertions enabled at run time; otherwise a null module or
    // provider fails first as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UserService get() {
    // provideUserService must not return null; a null ends in NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserService(
            provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equal to the constructor, returned as the Factory interface.
   */
  public static Factory<UserService> create(ApplicationModule module,
      Provider<ApiRetrofitProvider> provider) {
    return new ProvideUserServiceFactory(module, provider);
  }
}
