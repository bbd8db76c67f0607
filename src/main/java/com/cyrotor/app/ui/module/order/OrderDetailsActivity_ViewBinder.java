/*
 * ButterKnife ViewBinder for OrderDetailsActivity: bind builds an OrderDetailsActivityBinding for
 * the target and returns it as the Unbinder.
 */
package com.cyrotor.app.ui.module.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailsActivity_ViewBinder implements ViewBinder<OrderDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderDetailsActivity target, Object source) {
    return new OrderDetailsActivityBinding<>(target, finder, source);
  }
}
