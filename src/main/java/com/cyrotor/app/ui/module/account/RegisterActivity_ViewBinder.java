/*
 * Lets ButterKnife bind RegisterActivity: bind casts the untyped target to that class, which
 * throws ClassCastException for any other type, and createBinder returns a new
 * RegisterActivityBinder for the target, finder and source.
 */
package com.cyrotor.app.ui.module.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createBinder(finder, (RegisterActivity) target, source);
  }

  public Unbinder createBinder(Finder finder, RegisterActivity target, Object source) {
    return new com.cyrotor.app.ui.module.account.RegisterActivityBinder<>(target, finder, source);
  }
}
