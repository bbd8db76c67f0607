/*
 * Supplies SystemApi by fetching a SystemApiImpl from its provider and passing it through
 * ServiceBindingModule.provideServiceApi, which returns it unchanged. Each get() repeats both
 * steps, and a null result throws NullPointerException.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.SystemApi;
import com.cyrotor.app.data.impl.SystemApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceBindingFactory implements Factory<SystemApi> {
  private final ServiceBindingModule module;

  private final Provider<SystemApiImpl> provider;

  /**
   * Both asserts run only with assertions enabled; otherwise a null argument fails later inside
   * get().
   */
  public ServiceBindingFactory(ServiceBindingModule module, Provider<SystemApiImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SystemApi get() {
    return Preconditions.checkNotNull(
        module.provideServiceApi(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemApi> create(ServiceBindingModule module, Provider<SystemApiImpl> provider) {
    return new ServiceBindingFactory(module, provider);
  }
}
