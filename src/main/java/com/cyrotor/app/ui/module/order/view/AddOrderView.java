/*
 * Declares the callback an order-submission view receives with the pay type and server response,
 * on top of the collect callbacks inherited from CollectView.
 */
package com.cyrotor.app.ui.module.order.view;

import com.cyrotor.app.data.api.OrderApi;
import com.cyrotor.app.data.net.response.order.AddOrderResponse;
import com.cyrotor.app.ui.module.common.collection.CollectView;

public interface AddOrderView extends CollectView
{

    /**
     * 提交订单成功
     */
    void onOrderAdded(@OrderApi.OrderPayType int orderPayType, AddOrderResponse data);
}
