/*
 * Entry point ButterKnife.bind uses for AgreementActivity: it creates the binding that assigns the
 * activity's views and later serves as its Unbinder.
 */
package com.cyrotor.app.ui.module.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgreementActivity_ViewBinder implements ViewBinder<AgreementActivity> {
  @Override
  public Unbinder bind(Finder finder, AgreementActivity target, Object source) {
    return new AgreementActivity_ViewBinding<>(target, finder, source);
  }
}
