/*
 * Binds AroundDetailsActivity's views on construction and clears them on unbind, holding the
 * target until then. Each view is found by id in source and cast to its field type through the
 * ButterKnife Finder; the quoted field name is used by the library's error message when a required
 * view is missing.
 */
package com.cyrotor.app.ui.module.experience;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotor.app.R;

public class AroundDetailsActivity_Unbinder<T extends AroundDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark bindings as already cleared.
   */
  protected T target;

  public AroundDetailsActivity_Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvAroundName = finder.findRequiredViewAsType(source, R.id.tvAroundName, "field 'tvAroundName'", TextView.class);
    target.tvAroundLocName = finder.findRequiredViewAsType(source, R.id.tvAroundLocName, "field 'tvAroundLocName'", TextView.class);
    target.tvAroundMoney = finder.findRequiredViewAsType(source, R.id.tvAroundMoney, "field 'tvAroundMoney'", TextView.class);
    target.tvOpenTime = finder.findRequiredViewAsType(source, R.id.tvOpenTime, "field 'tvOpenTime'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvBody = finder.findRequiredViewAsType(source, R.id.tvBody, "field 'tvBody'", TextView.class);
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind works once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the references to the views even if the activity object lives on.
    target.mToolbar = null;
    target.tvAroundName = null;
    target.tvAroundLocName = null;
    target.tvAroundMoney = null;
    target.tvOpenTime = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvBody = null;
    target.convenientBanner = null;

    this.target = null;
  }
}
