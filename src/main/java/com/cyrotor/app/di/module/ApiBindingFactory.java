/*
 * Supplies ScenicSpotApi by fetching a ScenicSpotApiImpl from its provider and passing it through
 * ApiBindingModule.provideContentApi. Each get() repeats both steps, so any caching depends on the
 * provider given, and a null result throws NullPointerException.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.ScenicSpotApi;
import com.cyrotor.app.data.impl.ScenicSpotApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiBindingFactory implements Factory<ScenicSpotApi> {
  private final ApiBindingModule module;

  private final Provider<ScenicSpotApiImpl> provider;

  public ApiBindingFactory(ApiBindingModule module, Provider<ScenicSpotApiImpl> provider) {
    // These asserts are checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ScenicSpotApi get() {
    return Preconditions.checkNotNull(
        module.provideContentApi(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScenicSpotApi> create(ApiBindingModule module, Provider<ScenicSpotApiImpl> provider) {
    return new ApiBindingFactory(module, provider);
  }
}
