package com.cyrotor.app.ui.module.order;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Implements BaseQuickAdapter.a by forwarding every call of a() to loadMoreOrders on the stored
 * activity.
 */
final class OrderListLoadMoreListener implements BaseQuickAdapter.a {
  private final OrderListActivity activity;

  private OrderListLoadMoreListener(OrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.loadMoreOrders();
  }

  public static BaseQuickAdapter.a create(OrderListActivity activity) {
    return new OrderListLoadMoreListener(activity);
  }

  private static BaseQuickAdapter.a newInstance(OrderListActivity activity) {
    return new OrderListLoadMoreListener(activity);
  }
}
