/*
 * Binds FindPwdActivity's phone, password and code inputs and its toolbar, and routes taps on the
 * find-password and send-code buttons to findPwd and sendCode. Each click listener is an anonymous
 * ButterKnife DebouncingOnClickListener that captures the target. unbind nulls the four view
 * fields, removes both click listeners, and then clears the target.
 */
package com.cyrotor.app.ui.module.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class FindPwdActivityBinder<T extends FindPwdActivity> implements Unbinder {
  protected T target;

  /**
   * The two button references exist only so unbind can detach their listeners; the target has no
   * field for either button.
   */
  private View findPwdButton;

  private View sendCodeButton;

  public FindPwdActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTextPhone = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'mTextPhone'", EditText.class);
    target.mTextPass = finder.findRequiredViewAsType(source, R.id.etPwd, "field 'mTextPass'", EditText.class);
    target.mTextCode = finder.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'mTextCode'", EditText.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // A missing button id throws here, before any listener is attached to that button.
    view = finder.findRequiredView(source, R.id.btnFindPwd, "method 'findPwd'");
    findPwdButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // doClick runs only for clicks that ButterKnife's debouncing lets through.
        target.findPwd();
      }
    });
    view = finder.findRequiredView(source, R.id.btnCode, "method 'sendCode'");
    sendCodeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextPhone = null;
    target.mTextPass = null;
    target.mTextCode = null;
    target.mToolbar = null;

    // Removing each listener drops its captured reference to the target, so clicks after unbind no
    // longer reach the activity.
    findPwdButton.setOnClickListener(null);
    findPwdButton = null;
    sendCodeButton.setOnClickListener(null);
    sendCodeButton = null;

    this.target = null;
  }
}
