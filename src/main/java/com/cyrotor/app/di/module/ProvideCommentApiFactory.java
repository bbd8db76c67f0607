/*
 * Factory for CommentApi. Its get() takes a CommentApiImpl from the provider, hands it to
 * CommentApiModule.provideCommentApi and null-checks what comes back.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.CommentApi;
import com.cyrotor.app.data.impl.CommentApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CommentApi by passing a CommentApiImpl to CommentApiModule.provideCommentApi. Nothing is
 * cached, so each get() runs again.
 */
public final class ProvideCommentApiFactory implements Factory<CommentApi> {
  private final CommentApiModule module;

  /**
   * Asked on every get(), so whether the same CommentApiImpl is reused is decided by this
   * provider's scoping.
   */
  private final Provider<CommentApiImpl> provider;

  public ProvideCommentApiFactory(CommentApiModule module, Provider<CommentApiImpl> provider) {
    // The asserts run only with assertions enabled; without them, a null argument surfaces later
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CommentApi get() {
    // If provideCommentApi returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCommentApi(
            provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equal to the constructor, typed as Factory.
   */
  public static Factory<CommentApi> create(CommentApiModule module,
      Provider<CommentApiImpl> provider) {
    return new ProvideCommentApiFactory(module, provider);
  }
}
