/*
 * ButterKnife ViewBinder for OrderPayResultActivity: bind builds an OrderPayResultActivityBinding
 * for the target and returns it as the Unbinder.
 */
package com.cyrotor.app.ui.module.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderPayResultActivity_ViewBinder implements ViewBinder<OrderPayResultActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderPayResultActivity target, Object source) {
    return new OrderPayResultActivityBinding<>(target, finder, source);
  }
}
