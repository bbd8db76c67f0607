package com.cyrotor.app.ui.module.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ScenicSpotDetailsActivity_ViewBinder implements ViewBinder<ScenicSpotDetailsActivity> {
  /**
   * Hands binding of the target's views from source to ScenicSpotDetailsUnbinder.
   */
  @Override
  public Unbinder bind(Finder finder, ScenicSpotDetailsActivity target, Object source) {
    return new ScenicSpotDetailsUnbinder<>(target, finder, source);
  }
}
