/*
 * Swipe-to-refresh callback for OrderListActivity: each onRefresh call runs refreshOrders on the
 * activity passed to create, which is the only way to build one from outside because the
 * constructor is private.
 */
package com.cyrotor.app.ui.module.order;

import android.support.v4.widget.SwipeRefreshLayout;

final class OrderListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final OrderListActivity activity;

  private OrderListRefreshListener(OrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.refreshOrders();
  }

  public static SwipeRefreshLayout.OnRefreshListener create(OrderListActivity activity) {
    return new OrderListRefreshListener(activity);
  }

  private static SwipeRefreshLayout.OnRefreshListener newInstance(OrderListActivity activity) {
    return new OrderListRefreshListener(activity);
  }
}
