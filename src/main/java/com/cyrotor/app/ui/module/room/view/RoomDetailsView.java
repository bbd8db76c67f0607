package com.cyrotor.app.ui.module.room.view;

import com.cyrotor.app.data.net.response.room.RoomDetailsRepsonse;
import com.cyrotor.app.ui.module.common.collection.CollectView;

/**
 * View for room details; the collection callbacks come from CollectView.
 */
public interface RoomDetailsView extends CollectView {

    void showRoomDetails(RoomDetailsRepsonse response);

}
