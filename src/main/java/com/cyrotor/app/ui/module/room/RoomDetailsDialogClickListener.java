/*
 * Passes a dialog button click, with its dialog and button id, on to
 * RoomDetailsActivity.onLoginDialogClick. The constructor is private, so create is the only way to
 * get one, typed as the framework interface.
 */
package com.cyrotor.app.ui.module.room;

import android.content.DialogInterface;

final class RoomDetailsDialogClickListener implements DialogInterface.OnClickListener {
  private final RoomDetailsActivity activity;

  private RoomDetailsDialogClickListener(RoomDetailsActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(RoomDetailsActivity activity) {
    return new RoomDetailsDialogClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onLoginDialogClick(dialog, which);
  }
}
