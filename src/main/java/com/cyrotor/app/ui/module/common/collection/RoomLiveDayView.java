/*
 * MVP view contract through which a presenter hands a RoomLiveDayResponse to the screen.
 */
package com.cyrotor.app.ui.module.common.collection;

import com.cyrotor.app.data.net.response.room.RoomLiveDayResponse;
import com.cyrotor.mvp.view.MvpView;

public interface RoomLiveDayView extends MvpView {

  void showLiveDays(RoomLiveDayResponse response);

}
