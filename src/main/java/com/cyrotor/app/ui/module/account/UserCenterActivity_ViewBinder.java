/*
 * Lets ButterKnife bind UserCenterActivity: bind casts the untyped target to that class, which
 * throws ClassCastException for any other type, and createBinder returns a new
 * UserCenterActivityBinder for the target, finder and source.
 */
package com.cyrotor.app.ui.module.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserCenterActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createBinder(finder, (UserCenterActivity) target, source);
  }

  public Unbinder createBinder(Finder finder, UserCenterActivity target, Object source) {
    return new com.cyrotor.app.ui.module.account.UserCenterActivityBinder<>(target, finder, source);
  }
}
