/*
 * Binding entry point for AroundListActivity: it hands target, finder and source to a new
 * AroundListActivityUnbinder and returns it as the Unbinder.
 */
package com.cyrotor.app.ui.module.experience;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AroundListActivity_ViewBinder implements ViewBinder<AroundListActivity> {
  @Override
  public Unbinder bind(Finder finder, AroundListActivity target, Object source) {
    return new AroundListActivityUnbinder<>(target, finder, source);
  }
}
