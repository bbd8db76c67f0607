/*
 * Adapts RegisterActivity to DialogListener.ClickCallback. create wraps the activity, and execute
 * forwards each dialog click to activity.onDialogClick(). The private createInstance builds the
 * same wrapper.
 */
package com.cyrotor.app.ui.module.account;

import com.cyrotor.app.ui.widget.DialogListener;

final class RegisterActivityCallback implements DialogListener.ClickCallback {
  private final RegisterActivity activity;

  private RegisterActivityCallback(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void execute() {
    activity.onDialogClick();
  }

  public static DialogListener.ClickCallback create(RegisterActivity activity) {
    return new RegisterActivityCallback(activity);
  }

  private static DialogListener.ClickCallback createInstance(RegisterActivity activity) {
    return new RegisterActivityCallback(activity);
  }
}
