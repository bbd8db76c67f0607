/*
 * Binds the view with id toolbar into RecommendActivity's mToolbar and clears it on unbind; a
 * second unbind throws IllegalStateException because target is already null by then.
 */
package com.cyrotor.app.ui.module.account;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class RecommendActivityBinder<T extends RecommendActivity> implements Unbinder {
  protected T target;

  public RecommendActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mToolbar = null;

    this.target = null;
  }
}
