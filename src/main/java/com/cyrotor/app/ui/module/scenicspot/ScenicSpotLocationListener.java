/*
 * Receives location updates from the location client and passes each one unchanged to the list
 * activity's logLocation, which logs it and saves successful fixes; from outside the class,
 * instances come only from create.
 */
package com.cyrotor.app.ui.module.scenicspot;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

final class ScenicSpotLocationListener implements AMapLocationListener {
  private final ScenicSpotListActivity activity;

  private ScenicSpotLocationListener(ScenicSpotListActivity activity) {
    this.activity = activity;
  }

  public static AMapLocationListener create(ScenicSpotListActivity activity) {
    return createInstance(activity);
  }

  private static AMapLocationListener createInstance(ScenicSpotListActivity activity) {
    return new ScenicSpotLocationListener(activity);
  }

  @Override
  public void onLocationChanged(AMapLocation location) {
    activity.logLocation(location);
  }
}
