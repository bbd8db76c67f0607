/*
 * Lets OrderListActivity.showRefreshing be handed around as a Runnable. Because the constructor is
 * private, instances come from create.
 */
package com.cyrotor.app.ui.module.order;

/**
 * Runnable that calls showRefreshing on the stored activity every time it is run.
 */
final class OrderListShowRefreshingRunnable implements Runnable {
  private final OrderListActivity activity;

  private OrderListShowRefreshingRunnable(OrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // No guard here, so every run repeats the call.
    activity.showRefreshing();
  }

  public static Runnable create(OrderListActivity activity) {
    return new OrderListShowRefreshingRunnable(activity);
  }

  private static Runnable newInstance(OrderListActivity activity) {
    return new OrderListShowRefreshingRunnable(activity);
  }
}
