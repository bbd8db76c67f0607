/*
 * Adapts OrderDetailsActivity.dismissNavigation to View.OnClickListener. Because the constructor
 * is private, instances are obtained only through the static factories, each holding one activity.
 */
package com.cyrotor.app.ui.module.order;

import android.view.View;

/**
 * Click listener tied to one activity. Every click passes the activity and view to
 * OrderDetailsActivity.dismissNavigation.
 */
final class OrderDetailsDismissNavigationClickListener implements View.OnClickListener {
  private final OrderDetailsActivity activity;

  private OrderDetailsDismissNavigationClickListener(OrderDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The clicked view is forwarded unchanged, so the activity can tell which view was tapped.
    activity.dismissNavigation(view);
  }

  public static View.OnClickListener create(OrderDetailsActivity activity) {
    return new OrderDetailsDismissNavigationClickListener(activity);
  }

  private static View.OnClickListener newInstance(OrderDetailsActivity activity) {
    return new OrderDetailsDismissNavigationClickListener(activity);
  }
}
