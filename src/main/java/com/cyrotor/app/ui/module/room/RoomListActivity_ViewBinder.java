/*
 * Entry point the view-binding library calls for RoomListActivity. bind passes straight to
 * bindActivity, which creates the unbinder that does the view lookups and returns it so the caller
 * can undo the bindings later.
 */
package com.cyrotor.app.ui.module.room;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RoomListActivity_ViewBinder implements ViewBinder<RoomListActivity> {
  @Override
  public Unbinder bind(Finder finder, RoomListActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder,
      RoomListActivity target, Object source) {
    return new RoomListActivityUnbinder<>(target, finder, source);
  }
}
