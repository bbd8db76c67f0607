/*
 * Forwards a dialog button click, with the dialog and the button id, to the details activity's
 * login-dialog handler; from outside the class, instances come only from create, since the
 * constructor is private.
 */
package com.cyrotor.app.ui.module.scenicspot;

import android.content.DialogInterface;

final class DetailsDialogClickListener implements DialogInterface.OnClickListener {
  private final ScenicSpotDetailsActivity activity;

  private DetailsDialogClickListener(ScenicSpotDetailsActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(ScenicSpotDetailsActivity activity) {
    return createInstance(activity);
  }

  private static DialogInterface.OnClickListener createInstance(ScenicSpotDetailsActivity activity) {
    return new DetailsDialogClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onLoginDialogClick(dialog, which);
  }
}
