/*
 * Entry point ButterKnife.bind uses for PhotoViewActivity: it returns a binding that sets the
 * pager field and can later unbind it.
 */
package com.cyrotor.app.ui.module.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoViewActivity_ViewBinder implements ViewBinder<PhotoViewActivity> {
  @Override
  public Unbinder bind(Finder finder, PhotoViewActivity target, Object source) {
    return new PhotoViewActivity_ViewBinding<>(target, finder, source);
  }
}
