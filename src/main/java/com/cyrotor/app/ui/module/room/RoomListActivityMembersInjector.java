/*
 * Sets RoomListActivity's presenter field from a Dagger provider and calls get once for each
 * injection. The static injectPresenter does the same without an injector and skips the null check
 * that injectMembers makes on the activity.
 */
package com.cyrotor.app.ui.module.room;

import com.cyrotor.app.presenter.room.RoomPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomListActivityMembersInjector implements MembersInjector<RoomListActivity> {
  private final Provider<RoomPagePresenter> presenterProvider;

  public RoomListActivityMembersInjector(Provider<RoomPagePresenter> presenterProvider) {
    // An assert, so this check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoomListActivity> create(Provider<RoomPagePresenter> presenterProvider) {
    return new RoomListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoomListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RoomListActivity instance, Provider<RoomPagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
