/*
 * Adapts OrderDetailsActivity.navigateGaode to View.OnClickListener. Callers obtain instances
 * through create, since the constructor is private, and each instance keeps one activity.
 */
package com.cyrotor.app.ui.module.order;

import android.view.View;

/**
 * Click listener tied to one activity. Every click is forwarded, with its view, to
 * navigateGaode.
 */
final class OrderDetailsNavigateGaodeClickListener implements View.OnClickListener {
  private final OrderDetailsActivity activity;

  private OrderDetailsNavigateGaodeClickListener(OrderDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Passes the clicked view straight through to the activity method.
    activity.navigateGaode(view);
  }

  public static View.OnClickListener create(OrderDetailsActivity activity) {
    return new OrderDetailsNavigateGaodeClickListener(activity);
  }

  private static View.OnClickListener newInstance(OrderDetailsActivity activity) {
    return new OrderDetailsNavigateGaodeClickListener(activity);
  }
}
