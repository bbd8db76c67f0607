/*
 * Binds an IntroduceActivity by constructing its unbinder, whose constructor does all the view
 * lookups and listener setup.
 */
package com.cyrotor.app.ui.module.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntroduceActivity_ViewBinder implements ViewBinder<IntroduceActivity> {
  @Override
  public Unbinder bind(Finder finder, IntroduceActivity target, Object source) {
    return new IntroduceActivityUnbinder<>(target, finder, source);
  }
}
