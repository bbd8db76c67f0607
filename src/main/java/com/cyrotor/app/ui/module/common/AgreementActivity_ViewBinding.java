/*
 * Assigns AgreementActivity's title, content and toolbar fields from its layout and clears them on
 * unbind. A missing view makes the constructor fail, and a second unbind throws.
 */
package com.cyrotor.app.ui.module.common;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class AgreementActivity_ViewBinding<T extends AgreementActivity> implements Unbinder {
  protected T target;

  public AgreementActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The tvContent field is filled from the view with id tvBody, not from an id matching the
    // field name.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tvBody, "field 'tvContent'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvContent = null;
    target.mToolbar = null;

    this.target = null;
  }
}
