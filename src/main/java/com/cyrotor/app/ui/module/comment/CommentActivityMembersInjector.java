/*
 * A component uses this to fill a CommentActivity after the activity is constructed. The instance
 * method refuses a null activity. The static injectPresenter assigns the field directly from
 * whatever provider the caller supplies.
 */
package com.cyrotor.app.ui.module.comment;

import com.cyrotor.app.comment.AddCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets CommentActivity.presenter from a provider.
 */
public final class CommentActivityMembersInjector implements MembersInjector<CommentActivity> {
  /**
   * Set once and never replaced, so one injector can fill any number of activities.
   */
  private final Provider<AddCommentPresenter> presenterProvider;

  public CommentActivityMembersInjector(Provider<AddCommentPresenter> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory equivalent to the constructor; it returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<CommentActivity> create(Provider<AddCommentPresenter> presenterProvider) {
    return new CommentActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // A null instance fails here, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called once per injection. Whether that yields a new presenter depends on
    // the provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Has no null check; a null instance fails when the field is assigned.
   */
  public static void injectPresenter(CommentActivity instance, Provider<AddCommentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
