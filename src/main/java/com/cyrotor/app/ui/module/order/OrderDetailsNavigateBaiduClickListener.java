/*
 * Adapts OrderDetailsActivity.navigateBaidu to View.OnClickListener. The constructor is private,
 * so callers get instances from create, each keeping one activity.
 */
package com.cyrotor.app.ui.module.order;

import android.view.View;

/**
 * Click listener tied to one activity. Every click is forwarded, with its view, to
 * navigateBaidu.
 */
final class OrderDetailsNavigateBaiduClickListener implements View.OnClickListener {
  private final OrderDetailsActivity activity;

  private OrderDetailsNavigateBaiduClickListener(OrderDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Passes the clicked view straight through to the activity method.
    activity.navigateBaidu(view);
  }

  public static View.OnClickListener create(OrderDetailsActivity activity) {
    return new OrderDetailsNavigateBaiduClickListener(activity);
  }

  private static View.OnClickListener newInstance(OrderDetailsActivity activity) {
    return new OrderDetailsNavigateBaiduClickListener(activity);
  }
}
