/*
 * Assigns PhotoViewActivity's pager field from the hackyViewPager view, failing if that view is
 * missing or of another type, and clears the field on unbind.
 */
package com.cyrotor.app.ui.module.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotor.app.R;
import com.cyrotor.app.ui.widget.HackyViewPager;

public class PhotoViewActivity_ViewBinding<T extends PhotoViewActivity> implements Unbinder {
  protected T target;

  public PhotoViewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mHackyViewPager = finder.findRequiredViewAsType(source, R.id.hackyViewPager, "field 'mHackyViewPager'", HackyViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds; later calls throw, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHackyViewPager = null;

    this.target = null;
  }
}
