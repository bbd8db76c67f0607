/*
 * Binding entry point for AroundDetailsActivity: it creates the unbinder, whose constructor does
 * the view lookups, and returns it so the caller can release them later.
 */
package com.cyrotor.app.ui.module.experience;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AroundDetailsActivity_ViewBinder implements ViewBinder<AroundDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, AroundDetailsActivity target, Object source) {
    return new AroundDetailsActivity_Unbinder<>(target, finder, source);
  }
}
