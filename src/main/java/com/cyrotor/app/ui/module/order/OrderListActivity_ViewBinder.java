/*
 * ButterKnife ViewBinder for OrderListActivity that builds an OrderListActivityBinding for the
 * target and returns it as the Unbinder.
 */
package com.cyrotor.app.ui.module.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderListActivity_ViewBinder implements ViewBinder<OrderListActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderListActivity target, Object source) {
    return new OrderListActivityBinding<>(target, finder, source);
  }
}
