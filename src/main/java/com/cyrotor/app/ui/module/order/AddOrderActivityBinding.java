/*
 * Connects the order-entry layout to an AddOrderActivity. The constructor looks up each view by id
 * and stores it in the activity's fields, and it routes six clicks to activity methods; unbind
 * undoes all of this. The constructor must run after the activity's layout exists, because every
 * lookup is required and fails when an id is missing. The binding keeps the target and the six
 * clicked views as shared state. unbind works once; a second call throws because target is then
 * null.
 */
package com.cyrotor.app.ui.module.order;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class AddOrderActivityBinding<T extends AddOrderActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark that the bindings are already
   * cleared.
   */
  protected T target;

  /**
   * Each private view field keeps a clicked view so unbind can remove its listener; the activity
   * fields are not enough, since tvAgreement has no activity field.
   */
  private View btnSendCodeView;

  private View etStartTimeView;

  private View etEndTimeView;

  private View btnPayView;

  private View cbRoomCollectView;

  private View tvAgreementView;

  public AddOrderActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that has both a field and a click handler: it is found once, cast into
    // the field, remembered, then given its listener.
    View view;
    target.mIvRoomImage = finder.findRequiredViewAsType(source, R.id.ivRoomImage, "field 'mIvRoomImage'", ImageView.class);
    target.mCollapsingToolbar = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mEtVerifyCode = finder.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'mEtVerifyCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.btnSendCode, "field 'mBtnSendCode' and method 'sendCode'");
    target.mBtnSendCode = finder.castView(view, R.id.btnSendCode, "field 'mBtnSendCode'", Button.class);
    btnSendCodeView = view;
    // The listener captures the constructor's final target, not this.target, so it would keep
    // calling the activity after unbind clears the field; that is why unbind must also remove the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.mOrderScrollView = finder.findRequiredViewAsType(source, R.id.orderScrollView, "field 'mOrderScrollView'", NestedScrollView.class);
    target.mTvRoomName = finder.findRequiredViewAsType(source, R.id.tvRoomName, "field 'mTvRoomName'", TextView.class);
    target.mTvCommentNum = finder.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'mTvCommentNum'", TextView.class);
    target.mTvTotalPrice = finder.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'mTvTotalPrice'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtRealName = finder.findRequiredViewAsType(source, R.id.etRealName, "field 'mEtRealName'", EditText.class);
    target.mEtCardNum = finder.findRequiredViewAsType(source, R.id.etCardNum, "field 'mEtCardNum'", EditText.class);
    target.mEtPhoneNum = finder.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'mEtPhoneNum'", EditText.class);
    view = finder.findRequiredView(source, R.id.etStartTime, "field 'mEtStartTime' and method 'onStartTimeClick'");
    target.mEtStartTime = finder.castView(view, R.id.etStartTime, "field 'mEtStartTime'", EditText.class);
    etStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.etEndTime, "field 'mEtEndTime' and method 'onEndTimeClick'");
    target.mEtEndTime = finder.castView(view, R.id.etEndTime, "field 'mEtEndTime'", EditText.class);
    etEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeClick();
      }
    });
    target.mTvRoomPrice = finder.findRequiredViewAsType(source, R.id.tvRoomPrice, "field 'mTvRoomPrice'", TextView.class);
    target.mTvDeposit = finder.findRequiredViewAsType(source, R.id.tvDeposit, "field 'mTvDeposit'", TextView.class);
    view = finder.findRequiredView(source, R.id.btnPay, "field 'mBtnPay' and method 'onBtnPayClick'");
    target.mBtnPay = finder.castView(view, R.id.btnPay, "field 'mBtnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPayClick();
      }
    });
    target.mLayoutBottom = finder.findRequiredViewAsType(source, R.id.layoutBottom, "field 'mLayoutBottom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.cbRoomCollect, "field 'cbRoomCollect' and method 'collect'");
    target.cbRoomCollect = finder.castView(view, R.id.cbRoomCollect, "field 'cbRoomCollect'", CheckBox.class);
    cbRoomCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    // Only a click handler is bound here; the view is kept in tvAgreementView and nowhere on the
    // activity.
    view = finder.findRequiredView(source, R.id.tvAgreement, "method 'tvAgreement'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the null check and all the field clearing use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to views of the torn-down layout.
    target.mIvRoomImage = null;
    target.mCollapsingToolbar = null;
    target.mEtVerifyCode = null;
    target.mBtnSendCode = null;
    target.mOrderScrollView = null;
    target.mTvRoomName = null;
    target.mTvCommentNum = null;
    target.mTvTotalPrice = null;
    target.mToolbar = null;
    target.mEtRealName = null;
    target.mEtCardNum = null;
    target.mEtPhoneNum = null;
    target.mEtStartTime = null;
    target.mEtEndTime = null;
    target.mTvRoomPrice = null;
    target.mTvDeposit = null;
    target.mBtnPay = null;
    target.mLayoutBottom = null;
    target.cbRoomCollect = null;

    // Each listener is removed before its stored view is dropped, so afterwards a click on any of
    // these views no longer reaches the activity.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    etStartTimeView.setOnClickListener(null);
    etStartTimeView = null;
    etEndTimeView.setOnClickListener(null);
    etEndTimeView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    cbRoomCollectView.setOnClickListener(null);
    cbRoomCollectView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;

    // Cleared last, so any later call to unbind hits the IllegalStateException above.
    this.target = null;
  }
}
