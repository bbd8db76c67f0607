/*
 * Binding entry point for ExperienceActivity: it hands target, finder and source to a new
 * ExperienceActivityUnbinder and returns it as the Unbinder.
 */
package com.cyrotor.app.ui.module.experience;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExperienceActivity_ViewBinder implements ViewBinder<ExperienceActivity> {
  @Override
  public Unbinder bind(Finder finder, ExperienceActivity target, Object source) {
    return new ExperienceActivityUnbinder<>(target, finder, source);
  }
}
