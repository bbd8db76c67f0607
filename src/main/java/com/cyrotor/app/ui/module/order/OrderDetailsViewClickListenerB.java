package com.cyrotor.app.ui.module.order;

import android.view.View;

/**
 * Click listener tied to one activity. Every click is forwarded, with its view, to
 * navigateTencent.
 */
final class OrderDetailsViewClickListenerB implements View.OnClickListener {
  private final OrderDetailsActivity activity;

  private OrderDetailsViewClickListenerB(OrderDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.navigateTencent(view);
  }

  public static View.OnClickListener create(OrderDetailsActivity activity) {
    return new OrderDetailsViewClickListenerB(activity);
  }

  private static View.OnClickListener newInstance(OrderDetailsActivity activity) {
    return new OrderDetailsViewClickListenerB(activity);
  }
}
