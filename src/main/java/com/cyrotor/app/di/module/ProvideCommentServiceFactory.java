/*
 * Factory for CommentService. Its get() draws an ApiRetrofitProvider from the provider, passes it
 * to ApplicationModule.provideCommentService and refuses a null result.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.net.client.ApiRetrofitProvider;
import com.cyrotor.app.data.net.service.CommentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides CommentService through ApplicationModule.provideCommentService. Each get() takes an
 * ApiRetrofitProvider from the provider.
 */
public final class ProvideCommentServiceFactory implements Factory<CommentService> {
  private final ApplicationModule module;

  /**
   * Called once per get(); sharing one ApiRetrofitProvider across calls depends on how this
   * provider is scoped.
   */
  private final Provider<ApiRetrofitProvider> provider;

  public ProvideCommentServiceFactory(ApplicationModule module, Provider<ApiRetrofitProvider> provider) {
    // The asserts fire only when assertions are enabled, so a null argument is otherwise first
    // seen as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CommentService get() {
    // This factory adds no scope. Any singleton caching has to wrap it.
    return Preconditions.checkNotNull(
        module.provideCommentService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, typed as Factory.
   */
  public static Factory<CommentService> create(ApplicationModule module, Provider<ApiRetrofitProvider> provider) {
    return new ProvideCommentServiceFactory(module, provider);
  }
}
