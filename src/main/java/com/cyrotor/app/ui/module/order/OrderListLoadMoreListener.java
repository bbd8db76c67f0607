/*
 * Lets an order list adapter reach OrderListActivity as a plain RequestLoadMoreListener. The
 * constructor is private, so outside this class create is the only way to build one.
 */
package com.cyrotor.app.ui.module.order;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Implements BaseQuickAdapter.RequestLoadMoreListener by forwarding every call of
 * onLoadMoreRequested() to loadMoreOrders on the stored activity.
 */
final class OrderListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  /**
   * Held strongly for the listener's lifetime, so the activity stays reachable while the adapter
   * keeps this listener.
   */
  private final OrderListActivity activity;

  private OrderListLoadMoreListener(OrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    activity.loadMoreOrders();
  }

  public static BaseQuickAdapter.RequestLoadMoreListener create(OrderListActivity activity) {
    return new OrderListLoadMoreListener(activity);
  }

  private static BaseQuickAdapter.RequestLoadMoreListener newInstance(OrderListActivity activity) {
    return new OrderListLoadMoreListener(activity);
  }
}
