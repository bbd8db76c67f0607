/*
 * Adapts OrderDetailsActivity.navigateTencent to View.OnClickListener. The constructor is private,
 * so instances come from create, one activity each.
 */
package com.cyrotor.app.ui.module.order;

import android.view.View;

/**
 * Click listener tied to one activity. Every click is forwarded, with its view, to
 * navigateTencent.
 */
final class OrderDetailsNavigateTencentClickListener implements View.OnClickListener {
  private final OrderDetailsActivity activity;

  private OrderDetailsNavigateTencentClickListener(OrderDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Passes the clicked view straight through to the activity method.
    activity.navigateTencent(view);
  }

  public static View.OnClickListener create(OrderDetailsActivity activity) {
    return new OrderDetailsNavigateTencentClickListener(activity);
  }

  private static View.OnClickListener newInstance(OrderDetailsActivity activity) {
    return new OrderDetailsNavigateTencentClickListener(activity);
  }
}
