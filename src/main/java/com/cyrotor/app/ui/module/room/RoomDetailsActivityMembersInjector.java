/*
 * Takes the presenters for RoomDetailsActivity from Dagger providers. The injector keeps one
 * Provider per field. injectMembers asks each provider once per call and writes the result
 * straight into the activity's field, so whether a field gets a new or a shared object depends on
 * how its provider is bound. The static inject methods each set one field without needing an
 * injector instance.
 */
package com.cyrotor.app.ui.module.room;

import com.cyrotor.app.collect.CollectPresenter;
import com.cyrotor.app.comment.CommentListPresenter;
import com.cyrotor.app.presenter.room.RoomDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three presenter fields of RoomDetailsActivity.
 */
public final class RoomDetailsActivityMembersInjector implements MembersInjector<RoomDetailsActivity> {
  private final Provider<RoomDetailsPresenter> presenterProvider;

  private final Provider<CollectPresenter> collectionPresenterProvider;

  private final Provider<CommentListPresenter> commentPresenterProvider;

  public RoomDetailsActivityMembersInjector(
      Provider<RoomDetailsPresenter> presenterProvider,
      Provider<CollectPresenter> collectionPresenterProvider,
      Provider<CommentListPresenter> commentPresenterProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled; with them
    // off, a null provider is stored and shows up as a NullPointerException at the first
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert collectionPresenterProvider != null;
    this.collectionPresenterProvider = collectionPresenterProvider;
    assert commentPresenterProvider != null;
    this.commentPresenterProvider = commentPresenterProvider;
  }

  /**
   * Factory used in place of the constructor; it returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<RoomDetailsActivity> create(
      Provider<RoomDetailsPresenter> presenterProvider,
      Provider<CollectPresenter> collectionPresenterProvider,
      Provider<CommentListPresenter> commentPresenterProvider) {
    return new RoomDetailsActivityMembersInjector(presenterProvider, collectionPresenterProvider, commentPresenterProvider);
  }

  @Override
  public void injectMembers(RoomDetailsActivity instance) {
    // A null activity is rejected before any provider is asked, so no provider's get runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenterProvider fills the roomPresenter field; the two names differ, so keep them paired
    // when renaming either one.
    instance.roomPresenter = presenterProvider.get();
    instance.collectionPresenter = collectionPresenterProvider.get();
    instance.commentPresenter = commentPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not check the instance; with a null activity the
   * provider's get still runs, and the field write then throws NullPointerException.
   */
  public static void injectPresenter(
      RoomDetailsActivity instance, Provider<RoomDetailsPresenter> presenterProvider) {
    instance.roomPresenter = presenterProvider.get();
  }

  public static void injectCollectionPresenter(
      RoomDetailsActivity instance, Provider<CollectPresenter> collectionPresenterProvider) {
    instance.collectionPresenter = collectionPresenterProvider.get();
  }

  public static void injectCommentPresenter(
      RoomDetailsActivity instance, Provider<CommentListPresenter> commentPresenterProvider) {
    instance.commentPresenter = commentPresenterProvider.get();
  }
}
