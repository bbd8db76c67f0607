/*
 * Binds LoginActivity's views with ButterKnife. The constructor looks up each view in source
 * through the Finder and stores the two EditTexts and the Toolbar into the activity's fields. It
 * then attaches a click listener to eight more views, and each listener forwards to one
 * no-argument method on the activity. Those eight views are kept in this binder's own fields only
 * so unbind can detach their listeners. unbind may run once, after the constructor: it nulls the
 * activity's view fields, detaches every listener and drops target.
 */
package com.cyrotor.app.ui.module.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class LoginActivityBinder<T extends LoginActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, and unbind reads a null value as bindings already cleared.
   */
  protected T target;

  private View btnLogin;

  private View btnRegister;

  private View ivClearAccount;

  private View ivClearPwd;

  private View ivQQ;

  private View ivWechat;

  private View ivSina;

  private View tvFindPwd;

  /**
   * If the Finder cannot find a required id in source, the lookup throws with the quoted
   * description in its message, so a layout missing any of these ids fails here.
   */
  public LoginActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etAccount = finder.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    // The activity field etPwd is filled from the view whose id is password, not from an id named
    // after the field.
    target.etPwd = finder.findRequiredViewAsType(source, R.id.password, "field 'etPwd'", EditText.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.btnLogin, "method 'login'");
    btnLogin = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // so a fast double tap calls login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.btnRegister, "method 'register'");
    btnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.register();
      }
    });
    view = finder.findRequiredView(source, R.id.ivClearAccount, "method 'clearAccount'");
    ivClearAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clearAccount();
      }
    });
    view = finder.findRequiredView(source, R.id.ivClearPwd, "method 'clearPwd'");
    ivClearPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clearPwd();
      }
    });
    view = finder.findRequiredView(source, R.id.ivQQ, "method 'qqLogin'");
    ivQQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.qqLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.ivWechat, "method 'wechatLogin'");
    ivWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.wechatLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.ivSina, "method 'sinaLogin'");
    ivSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sinaLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.tvFindPwd, "method 'toFindPwd'");
    tvFindPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toFindPwd();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etAccount = null;
    target.etPwd = null;
    target.toolbar = null;

    // Removing each listener drops the anonymous class that captured target, so a view that
    // outlives this binder no longer keeps the activity reachable.
    btnLogin.setOnClickListener(null);
    btnLogin = null;
    btnRegister.setOnClickListener(null);
    btnRegister = null;
    ivClearAccount.setOnClickListener(null);
    ivClearAccount = null;
    ivClearPwd.setOnClickListener(null);
    ivClearPwd = null;
    ivQQ.setOnClickListener(null);
    ivQQ = null;
    ivWechat.setOnClickListener(null);
    ivWechat = null;
    ivSina.setOnClickListener(null);
    ivSina = null;
    tvFindPwd.setOnClickListener(null);
    tvFindPwd = null;

    this.target = null;
  }
}
