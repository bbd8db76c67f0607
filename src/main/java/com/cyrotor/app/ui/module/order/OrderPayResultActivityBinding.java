/*
 * Binds an OrderPayResultActivity's toolbar and content text view into its fields, with no click
 * handlers. Both lookups are required, so a missing id makes construction fail. unbind clears the
 * two fields and the target, and a second call throws IllegalStateException.
 */
package com.cyrotor.app.ui.module.order;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class OrderPayResultActivityBinding<T extends OrderPayResultActivity> implements Unbinder {
  protected T target;

  public OrderPayResultActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTvContent = null;

    this.target = null;
  }
}
