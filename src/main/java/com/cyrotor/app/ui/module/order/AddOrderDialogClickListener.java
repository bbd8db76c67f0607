/*
 * Adapts an AddOrderActivity to DialogInterface.OnClickListener. Each click passes the dialog and
 * button index unchanged to the activity's goToLogin. The public create and the private
 * newListener both build the same listener.
 */
package com.cyrotor.app.ui.module.order;

import android.content.DialogInterface;

final class AddOrderDialogClickListener implements DialogInterface.OnClickListener {
  private final AddOrderActivity activity;

  private AddOrderDialogClickListener(AddOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.goToLogin(dialog, which);
  }

  public static DialogInterface.OnClickListener create(AddOrderActivity activity) {
    return new AddOrderDialogClickListener(activity);
  }

  private static DialogInterface.OnClickListener newListener(AddOrderActivity activity) {
    return new AddOrderDialogClickListener(activity);
  }
}
