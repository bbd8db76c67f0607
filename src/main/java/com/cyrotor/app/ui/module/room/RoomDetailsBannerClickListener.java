/*
 * Turns banner item clicks into calls to RoomDetailsActivity.openPhoto. It passes the list
 * captured at creation together with the clicked position, so the activity gets the whole list and
 * the index to show.
 */
package com.cyrotor.app.ui.module.room;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;

final class RoomDetailsBannerClickListener implements OnItemClickListener {
  private final RoomDetailsActivity activity;
  private final ArrayList list;

  private RoomDetailsBannerClickListener(RoomDetailsActivity activity, ArrayList list) {
    this.activity = activity;
    this.list = list;
  }

  public static OnItemClickListener create(RoomDetailsActivity activity, ArrayList list) {
    return new RoomDetailsBannerClickListener(activity, list);
  }

  @Override
  public void onItemClick(int position) {
    activity.openPhoto(list, position);
  }
}
