/*
 * Binds the list activity's views for a given source by returning a ScenicSpotListUnbinder, which
 * does the lookups and later clears them.
 */
package com.cyrotor.app.ui.module.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScenicSpotListActivity_ViewBinder implements ViewBinder<ScenicSpotListActivity> {
  @Override
  public Unbinder bind(Finder finder, ScenicSpotListActivity target, Object source) {
    return new ScenicSpotListUnbinder<>(target, finder, source);
  }
}
