/*
 * Builds CommentApiImpl instances for dependency injection. Each get constructs one with a
 * CommentService from the provider, then lets the members injector fill its fields. The
 * constructor's null asserts only run when assertions are enabled.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.data.net.service.CommentService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentApiFactory
  implements Factory<CommentApiImpl>
{
  private final MembersInjector<CommentApiImpl> membersInjector;
  private final Provider<CommentService> apiServiceProvider;

  @Override
  public CommentApiImpl get()
  {
    return newCommentApi();
  }

  public CommentApiFactory(MembersInjector<CommentApiImpl> membersInjector, Provider<CommentService> apiServiceProvider)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (apiServiceProvider != null);
    this.apiServiceProvider = apiServiceProvider;
  }

  public CommentApiImpl newCommentApi()
  {
    // The order matters here: the constructor needs the service, and gson is only set by the
    // injector afterwards, so the instance is not ready until injectMembers returns.
    return MembersInjectors.injectMembers(this.membersInjector, new CommentApiImpl(this.apiServiceProvider.get()));
  }

  public static Factory<CommentApiImpl> create(MembersInjector<CommentApiImpl> membersInjector, Provider<CommentService> apiServiceProvider)
  {
    return new CommentApiFactory(membersInjector, apiServiceProvider);
  }
}
