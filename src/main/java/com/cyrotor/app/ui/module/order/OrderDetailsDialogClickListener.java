package com.cyrotor.app.ui.module.order;

import android.content.DialogInterface;

/**
 * Dialog click listener for one activity. It passes the dialog and the clicked index unchanged to
 * OrderDetailsActivity.deleteOrder.
 */
final class OrderDetailsDialogClickListener implements DialogInterface.OnClickListener {
  private final OrderDetailsActivity activity;

  private OrderDetailsDialogClickListener(OrderDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    activity.deleteOrder(dialogInterface, which);
  }

  public static DialogInterface.OnClickListener create(OrderDetailsActivity activity) {
    return new OrderDetailsDialogClickListener(activity);
  }

  private static DialogInterface.OnClickListener newInstance(OrderDetailsActivity activity) {
    return new OrderDetailsDialogClickListener(activity);
  }
}
