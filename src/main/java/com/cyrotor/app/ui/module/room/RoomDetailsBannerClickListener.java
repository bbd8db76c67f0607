package com.cyrotor.app.ui.module.room;

import com.bigkoo.convenientbanner.c.b;

import java.util.ArrayList;

/**
 * Banner click callback. It passes the clicked position, together with the list captured at
 * creation, to RoomDetailsActivity.
 */
final class RoomDetailsBannerClickListener implements b {
  private final RoomDetailsActivity activity;
  private final ArrayList list;

  private RoomDetailsBannerClickListener(RoomDetailsActivity activity, ArrayList list) {
    this.activity = activity;
    this.list = list;
  }

  public static b create(RoomDetailsActivity activity, ArrayList list) {
    return new RoomDetailsBannerClickListener(activity, list);
  }

  @Override
  public void a(int position) {
    RoomDetailsActivity.access$1900(activity, list, position);
  }
}
