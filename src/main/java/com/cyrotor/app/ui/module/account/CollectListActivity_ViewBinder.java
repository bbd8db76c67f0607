/*
 * ButterKnife view binder for CollectListActivity: bind passes the finder, target and source to a
 * new CollectListActivityBinder and returns it as the Unbinder.
 */
package com.cyrotor.app.ui.module.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectListActivity_ViewBinder implements ViewBinder<CollectListActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectListActivity target, Object source) {
    return new CollectListActivityBinder<>(target, finder, source);
  }
}
