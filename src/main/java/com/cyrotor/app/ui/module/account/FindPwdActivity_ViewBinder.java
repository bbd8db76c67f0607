/*
 * ButterKnife view binder for FindPwdActivity: bind wraps the finder, target and source in a new
 * FindPwdActivityBinder and returns it as the Unbinder.
 */
package com.cyrotor.app.ui.module.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindPwdActivity_ViewBinder implements ViewBinder<FindPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, FindPwdActivity target, Object source) {
    return new FindPwdActivityBinder<>(target, finder, source);
  }
}
