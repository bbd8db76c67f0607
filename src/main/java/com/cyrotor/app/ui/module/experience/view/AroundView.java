/*
 * View contract for receiving AroundResponse results, with separate callbacks for the first list
 * and for further results.
 */
package com.cyrotor.app.ui.module.experience.view;

import com.cyrotor.app.data.net.response.experience.AroundResponse;
import com.cyrotor.mvp.view.MvpView;

public interface AroundView extends MvpView {
    void showAroundList(AroundResponse aroundResponse);

    void showMoreAround(AroundResponse aroundResponse);
}
