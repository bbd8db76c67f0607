/*
 * Adapts the banner library's item-click callback to the details activity: each tap on a banner
 * page opens the photo viewer with the list captured at creation and the tapped position.
 */
package com.cyrotor.app.ui.module.scenicspot;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;

final class BannerItemClickListener implements OnItemClickListener {
  private final ScenicSpotDetailsActivity target;

  private final ArrayList list;

  private BannerItemClickListener(ScenicSpotDetailsActivity target, ArrayList list) {
    this.target = target;
    this.list = list;
  }

  public static OnItemClickListener create(ScenicSpotDetailsActivity target, ArrayList list) {
    return createInstance(target, list);
  }

  private static OnItemClickListener createInstance(ScenicSpotDetailsActivity target, ArrayList list) {
    return new BannerItemClickListener(target, list);
  }

  @Override
  public void onItemClick(int position) {
    // The position is passed unchanged, so it is meant to index into list.
    target.openPhotoView(list, position);
  }
}
