/*
 * Declares the MVP view callbacks for an order detail screen: showing the details, hiding the
 * loading indicator and showing a check-out result.
 */
package com.cyrotor.app.ui.module.order.view;

import com.cyrotor.app.data.net.response.order.OrderCheckOutResposne;
import com.cyrotor.app.data.net.response.order.OrderDetailsResponse;
import com.cyrotor.mvp.view.MvpView;

public interface OrderDetailView extends MvpView
{
    void showDetails(OrderDetailsResponse data);

    void dismissLoading();

    void showCheckOut(OrderCheckOutResposne data);
}
