/*
 * Adapts AddOrderActivity to View.OnClickListener for a fixed position. Each click hands that
 * position and the clicked view to onDateSelected, so each position needs its own listener from
 * create.
 */
package com.cyrotor.app.ui.module.order;

import android.view.View;

final class AddOrderViewClickListener implements View.OnClickListener {
  private final AddOrderActivity activity;

  private final int position;

  private AddOrderViewClickListener(AddOrderActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    activity.onDateSelected(position, view);
  }

  public static View.OnClickListener create(AddOrderActivity activity, int position) {
    return new AddOrderViewClickListener(activity, position);
  }

  private static View.OnClickListener newListener(AddOrderActivity activity, int position) {
    return new AddOrderViewClickListener(activity, position);
  }
}
