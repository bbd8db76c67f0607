/*
 * Routes a banner item click to the activity's openPhotoView, passing the response captured at
 * creation together with the clicked position.
 */
package com.cyrotor.app.ui.module.experience;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.cyrotor.app.data.net.response.experience.AroundDetailsResponse;

final class AroundDetailsBannerListener implements OnItemClickListener {
  private final AroundDetailsActivity activity;
  private final AroundDetailsResponse response;

  private AroundDetailsBannerListener(AroundDetailsActivity activity, AroundDetailsResponse response) {
    this.activity = activity;
    this.response = response;
  }

  /**
   * Called from showDetails; each call returns a new listener tied to that activity and response,
   * so new data needs a new listener.
   */
  public static OnItemClickListener create(AroundDetailsActivity activity, AroundDetailsResponse response) {
    return new AroundDetailsBannerListener(activity, response);
  }

  private static OnItemClickListener createListener(AroundDetailsActivity activity, AroundDetailsResponse response) {
    return new AroundDetailsBannerListener(activity, response);
  }

  @Override
  public void onItemClick(int position) {
    activity.openPhotoView(response,position);
  }
}
