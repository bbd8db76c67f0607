/*
 * Calls ApplicationModule.provideGson on every get(), so each call yields a new Gson unless a
 * caching provider wraps this factory; a null result throws NullPointerException.
 */
package com.cyrotor.app.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public GsonFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ApplicationModule module) {
    return new GsonFactory(module);
  }
}
