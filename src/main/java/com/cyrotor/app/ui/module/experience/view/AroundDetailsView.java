/*
 * View contract through which a presenter hands a loaded AroundDetailsResponse to the screen.
 */
package com.cyrotor.app.ui.module.experience.view;

import com.cyrotor.app.data.net.response.experience.AroundDetailsResponse;
import com.cyrotor.mvp.view.MvpView;

public interface AroundDetailsView extends MvpView {
    void showDetails(AroundDetailsResponse aroundDetailsResponse);
}
