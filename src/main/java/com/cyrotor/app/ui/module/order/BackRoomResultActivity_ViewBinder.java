/*
 * Binds BackRoomResultActivity's views by returning a new BackRoomResultActivityBinding for the
 * given target, finder and source.
 */
package com.cyrotor.app.ui.module.order;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BackRoomResultActivity_ViewBinder implements ViewBinder<BackRoomResultActivity> {
  @Override
  @NonNull
  public Unbinder bind(@NonNull Finder finder, @NonNull BackRoomResultActivity target,
      @Nullable Object source) {
    // Delegates to bindActivity, which creates the binding.
    return bindActivity(finder, target, source);
  }

  @SuppressWarnings("unused") @UiThread
  public Unbinder bindActivity(final Finder finder, final BackRoomResultActivity target,
      Object source) {
    return new BackRoomResultActivityBinding<BackRoomResultActivity>(target, finder, source);
  }
}
