/*
 * Binds AddOrderActivity's views by creating an AddOrderActivityBinding for the target, finder and
 * source.
 */
package com.cyrotor.app.ui.module.order;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddOrderActivity_ViewBinder implements ViewBinder<AddOrderActivity> {
  @Override
  @NonNull
  public Unbinder bind(@NonNull Finder finder, @NonNull AddOrderActivity target,
      @Nullable Object source) {
    // Delegates to bindActivity; the Unbinder that comes back is the one created there.
    return bindActivity(finder, target, source);
  }

  @SuppressWarnings("unused") @UiThread
  public Unbinder bindActivity(final Finder finder, final AddOrderActivity target, Object source) {
    return new AddOrderActivityBinding<AddOrderActivity>(target, finder, source);
  }
}
