/*
 * Adds two callbacks to CollectView: one receives the loaded details response, the other receives
 * the error when collecting fails.
 */
package com.cyrotor.app.ui.module.scenicspot.view;

import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotDetailsResponse;
import com.cyrotor.app.ui.module.common.collection.CollectView;

/**
 * Scenic spot details screen, which can also collect the spot.
 */
public interface ScenicSpotView extends CollectView {

    void showScenicSpotDetails(ScenicSpotDetailsResponse response);

    void onCollectFailure(Throwable throwable);
}
