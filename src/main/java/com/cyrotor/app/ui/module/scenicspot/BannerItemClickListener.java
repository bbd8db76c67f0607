package com.cyrotor.app.ui.module.scenicspot;

import com.bigkoo.convenientbanner.c.b;

import java.util.ArrayList;

/**
 * Banner click callback that hands the clicked position and the list given at creation to
 * openPhotoView.
 */
final class BannerItemClickListener implements b {
  private final ScenicSpotDetailsActivity target;

  private final ArrayList list;

  private BannerItemClickListener(ScenicSpotDetailsActivity target, ArrayList list) {
    this.target = target;
    this.list = list;
  }

  public static b create(ScenicSpotDetailsActivity target, ArrayList list) {
    return createInstance(target, list);
  }

  private static b createInstance(ScenicSpotDetailsActivity target, ArrayList list) {
    return new BannerItemClickListener(target, list);
  }

  @Override
  public void a(int p0) {
    // p0 is forwarded unchanged.
    target.openPhotoView(list, p0);
  }
}
