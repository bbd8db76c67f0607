/*
 * Binds fourteen views of UserInfoActivity into its fields and clears them on unbind. Five
 * EditTexts are each paired with a clear ImageView, alongside the toolbar, one more ImageView, a
 * Button and the activity_register LinearLayout. No click listeners are attached, so this binder
 * keeps no views of its own, and unbind only nulls the activity fields and target.
 */
package com.cyrotor.app.ui.module.account;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class UserInfoActivityBinder<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is absent from source or the view has another type. Binding stops
   * at the first mismatch, and the fields after it stay unset.
   */
  public UserInfoActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtAccount = finder.findRequiredViewAsType(source, R.id.etAccount, "field 'mEtAccount'", EditText.class);
    target.mIvClearAccount = finder.findRequiredViewAsType(source, R.id.ivClearAccount, "field 'mIvClearAccount'", ImageView.class);
    target.mEtOldPwd = finder.findRequiredViewAsType(source, R.id.etOldPwd, "field 'mEtOldPwd'", EditText.class);
    target.mIvClearOldPwd = finder.findRequiredViewAsType(source, R.id.ivClearOldPwd, "field 'mIvClearOldPwd'", ImageView.class);
    target.mImageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mEtPwd = finder.findRequiredViewAsType(source, R.id.etPwd, "field 'mEtPwd'", EditText.class);
    target.mIvClearPwd = finder.findRequiredViewAsType(source, R.id.ivClearPwd, "field 'mIvClearPwd'", ImageView.class);
    target.mEtSurePwd = finder.findRequiredViewAsType(source, R.id.etSurePwd, "field 'mEtSurePwd'", EditText.class);
    target.mIvClearSurePwd = finder.findRequiredViewAsType(source, R.id.ivClearSurePwd, "field 'mIvClearSurePwd'", ImageView.class);
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", EditText.class);
    target.mIvClearPhone = finder.findRequiredViewAsType(source, R.id.ivClearPhone, "field 'mIvClearPhone'", ImageView.class);
    // The Button is bound as a field only, and this binder attaches no listener to it.
    target.mBtnRegister = finder.findRequiredViewAsType(source, R.id.btnRegister, "field 'mBtnRegister'", Button.class);
    target.mActivityRegister = finder.findRequiredViewAsType(source, R.id.activity_register, "field 'mActivityRegister'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mToolbar = null;
    target.mEtAccount = null;
    target.mIvClearAccount = null;
    target.mEtOldPwd = null;
    target.mIvClearOldPwd = null;
    target.mImageView = null;
    target.mEtPwd = null;
    target.mIvClearPwd = null;
    target.mEtSurePwd = null;
    target.mIvClearSurePwd = null;
    target.mEtPhone = null;
    target.mIvClearPhone = null;
    target.mBtnRegister = null;
    target.mActivityRegister = null;

    this.target = null;
  }
}
