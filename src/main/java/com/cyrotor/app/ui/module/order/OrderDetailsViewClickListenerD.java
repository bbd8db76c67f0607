package com.cyrotor.app.ui.module.order;

import android.view.View;

/**
 * Click listener tied to one activity. Every click is forwarded, with its view, to
 * navigateBaidu.
 */
final class OrderDetailsViewClickListenerD implements View.OnClickListener {
  private final OrderDetailsActivity activity;

  private OrderDetailsViewClickListenerD(OrderDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.navigateBaidu(view);
  }

  public static View.OnClickListener create(OrderDetailsActivity activity) {
    return new OrderDetailsViewClickListenerD(activity);
  }

  private static View.OnClickListener newInstance(OrderDetailsActivity activity) {
    return new OrderDetailsViewClickListenerD(activity);
  }
}
