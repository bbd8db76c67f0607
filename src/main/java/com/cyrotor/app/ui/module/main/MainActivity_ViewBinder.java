/*
 * Binds a MainActivity by creating its unbinder; all the lookup and listener setup happens inside
 * that constructor.
 */
package com.cyrotor.app.ui.module.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivityUnbinder<>(target, finder, source);
  }
}
