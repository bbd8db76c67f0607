/*
 * Binds RegisterActivity's views. Six views (five EditTexts and the toolbar) and the chkSwitchBtn
 * widget go only into activity fields. btnCode and ivHeadImg are both stored in fields and made
 * clickable, and six more views are clickable only. Every listener hands the clicked view to the
 * single clicks(View) method, so the activity has to tell the sources apart from that argument.
 * Clickable views are also kept here so that unbind can clear nine activity fields, detach eight
 * listeners and then drop target.
 */
package com.cyrotor.app.ui.module.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrotor.app.R;
import com.cyrotor.app.ui.widget.CheckSwitchButton;

public class RegisterActivityBinder<T extends RegisterActivity> implements Unbinder {
  protected T target;

  private View btnCode;

  private View ivHeadImg;

  private View ivClearAccount;

  private View ivClearPwd;

  private View ivClearSurePwd;

  private View ivClearPhone;

  private View btnRegister;

  private View tvAgreement;

  public RegisterActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etAccount = finder.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etSurePwd = finder.findRequiredViewAsType(source, R.id.etSurePwd, "field 'etSurePwd'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etVerifyCode = finder.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", EditText.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // One lookup serves both the btnCode field and its listener. castView then checks that the
    // same view is a Button and throws, naming the field, if it is not.
    view = finder.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'clicks'");
    target.btnCode = finder.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
    btnCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on because all eight listeners share this one handler on the
        // activity.
        target.clicks(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ivHeadImg, "field 'ivHeadImg' and method 'clicks'");
    target.ivHeadImg = finder.castView(view, R.id.ivHeadImg, "field 'ivHeadImg'", ImageView.class);
    ivHeadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clicks(clickedView);
      }
    });
    // The switch is bound as a field only and gets no listener here, so unbind has only the field
    // to clear for it.
    target.mCheckSwitchButton = finder.findRequiredViewAsType(source, R.id.chkSwitchBtn, "field 'mCheckSwitchButton'", CheckSwitchButton.class);
    view = finder.findRequiredView(source, R.id.ivClearAccount, "method 'clicks'");
    ivClearAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clicks(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ivClearPwd, "method 'clicks'");
    ivClearPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clicks(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ivClearSurePwd, "method 'clicks'");
    ivClearSurePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clicks(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ivClearPhone, "method 'clicks'");
    ivClearPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clicks(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btnRegister, "method 'clicks'");
    btnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clicks(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAgreement, "method 'clicks'");
    tvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clicks(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, since the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etAccount = null;
    target.etPwd = null;
    target.etSurePwd = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.mToolbar = null;
    target.btnCode = null;
    target.ivHeadImg = null;
    target.mCheckSwitchButton = null;

    // The activity fields are cleared first. Then the eight listeners, each holding the captured
    // target, are removed from the views this binder kept, before target itself is dropped.
    btnCode.setOnClickListener(null);
    btnCode = null;
    ivHeadImg.setOnClickListener(null);
    ivHeadImg = null;
    ivClearAccount.setOnClickListener(null);
    ivClearAccount = null;
    ivClearPwd.setOnClickListener(null);
    ivClearPwd = null;
    ivClearSurePwd.setOnClickListener(null);
    ivClearSurePwd = null;
    ivClearPhone.setOnClickListener(null);
    ivClearPhone = null;
    btnRegister.setOnClickListener(null);
    btnRegister = null;
    tvAgreement.setOnClickListener(null);
    tvAgreement = null;

    this.target = null;
  }
}
