package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.AroundApi;
import com.cyrotor.app.data.impl.AroundRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AroundApi by passing an AroundRemoteApi to DataApiCModule.provideApi. No instance is
 * kept, so each get() runs again.
 */
public final class DataApiCFactory implements Factory<AroundApi> {
  private final DataApiCModule module;

  private final Provider<AroundRemoteApi> provider;

  public DataApiCFactory(DataApiCModule module, Provider<AroundRemoteApi> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AroundApi get() {
    // A null from provideApi ends in NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideApi(
            provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AroundApi> create(DataApiCModule module,
      Provider<AroundRemoteApi> provider) {
    return new DataApiCFactory(module, provider);
  }
}
