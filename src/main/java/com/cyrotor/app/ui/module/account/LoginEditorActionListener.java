/*
 * Forwards each editor action on a text field to LoginActivity.handleLogin and returns its
 * boolean, which TextView treats as whether the action was consumed.
 */
package com.cyrotor.app.ui.module.account;

import android.view.KeyEvent;
import android.widget.TextView;

final class LoginEditorActionListener implements TextView.OnEditorActionListener {
  private final LoginActivity activity;

  /**
   * The private constructor makes create the only way to build one.
   */
  private LoginEditorActionListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static TextView.OnEditorActionListener create(LoginActivity activity) {
    return new LoginEditorActionListener(activity);
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return activity.handleLogin(view, actionId, event);
  }
}
