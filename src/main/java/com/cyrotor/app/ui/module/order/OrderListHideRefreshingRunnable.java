/*
 * Lets OrderListActivity.hideRefreshing be handed around as a Runnable, for example for posting.
 * Instances come from create.
 */
package com.cyrotor.app.ui.module.order;

/**
 * Runnable that calls hideRefreshing on the given activity each time it runs.
 */
final class OrderListHideRefreshingRunnable implements Runnable {
  private final OrderListActivity activity;

  private OrderListHideRefreshingRunnable(OrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // No guard here, so every run repeats the call.
    activity.hideRefreshing();
  }

  public static Runnable create(OrderListActivity activity) {
    return new OrderListHideRefreshingRunnable(activity);
  }

  private static Runnable newInstance(OrderListActivity activity) {
    return new OrderListHideRefreshingRunnable(activity);
  }
}
