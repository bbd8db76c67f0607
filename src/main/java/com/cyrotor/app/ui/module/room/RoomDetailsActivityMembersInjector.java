package com.cyrotor.app.ui.module.room;

import com.cyrotor.app.collect.CollectPresenter;
import com.cyrotor.app.comment.CommentListPresenter;
import com.cyrotor.app.presenter.room.RoomDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three presenter fields of RoomDetailsActivity. The provider names do not match the
 * fields they fill: roomRepositoryProvider supplies collectionPresenter and settingsProvider
 * supplies commentPresenter.
 */
public final class RoomDetailsActivityMembersInjector implements MembersInjector<RoomDetailsActivity> {
  private final Provider<RoomDetailsPresenter> presenterProvider;

  private final Provider<CollectPresenter> roomRepositoryProvider;

  private final Provider<CommentListPresenter> settingsProvider;

  public RoomDetailsActivityMembersInjector(
      Provider<RoomDetailsPresenter> presenterProvider,
      Provider<CollectPresenter> roomRepositoryProvider,
      Provider<CommentListPresenter> settingsProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider fails later, in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert roomRepositoryProvider != null;
    this.roomRepositoryProvider = roomRepositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<RoomDetailsActivity> create(
      Provider<RoomDetailsPresenter> presenterProvider,
      Provider<CollectPresenter> roomRepositoryProvider,
      Provider<CommentListPresenter> settingsProvider) {
    return new RoomDetailsActivityMembersInjector(presenterProvider, roomRepositoryProvider, settingsProvider);
  }

  @Override
  public void injectMembers(RoomDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns, so sharing between screens depends on the
    // provider's scope.
    instance.roomPresenter = presenterProvider.get();
    instance.collectionPresenter = roomRepositoryProvider.get();
    instance.commentPresenter = settingsProvider.get();
  }

  /**
   * The static helpers each set one field. Unlike injectMembers, they do no null check on
   * instance.
   */
  public static void injectPresenter(
      RoomDetailsActivity instance, Provider<RoomDetailsPresenter> presenterProvider) {
    instance.roomPresenter = presenterProvider.get();
  }

  public static void injectRoomRepository(
      RoomDetailsActivity instance, Provider<CollectPresenter> roomRepositoryProvider) {
    instance.collectionPresenter = roomRepositoryProvider.get();
  }

  public static void injectSettings(
      RoomDetailsActivity instance, Provider<CommentListPresenter> settingsProvider) {
    instance.commentPresenter = settingsProvider.get();
  }
}
