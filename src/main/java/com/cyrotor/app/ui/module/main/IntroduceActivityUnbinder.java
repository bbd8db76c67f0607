/*
 * Wires IntroduceActivity's views. The constructor finds the banner and the user menu icon in the
 * source, stores the banner in the activity's field, and makes the icon call user() through a
 * debouncing click listener. unbind undoes each step.
 */
package com.cyrotor.app.ui.module.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotor.app.R;

public class IntroduceActivityUnbinder<T extends IntroduceActivity> implements Unbinder {
  protected T target;

  private View topMenuView;

  public IntroduceActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    topMenuView = finder.findRequiredView(source, R.id.ivUserMenu, "method 'user'");
    topMenuView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.user();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call finds it null and throws; bindings can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.convenientBanner = null;

    topMenuView.setOnClickListener(null);
    topMenuView = null;

    this.target = null;
  }
}
