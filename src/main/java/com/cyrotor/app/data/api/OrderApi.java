/*
 * Declares the order calls, each returning an rx Observable: a user's orders page by page filtered
 * by status, order details, adding a comment, placing, cancelling and checking out an order.
 * Status and payment-type codes are kept here as int constants, and two empty annotations tag the
 * parameters that take them.
 */
package com.cyrotor.app.data.api;

import com.cyrotor.app.data.net.request.order.AddOrderRequest;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.order.AddCommentResponse;
import com.cyrotor.app.data.net.response.order.AddOrderResponse;
import com.cyrotor.app.data.net.response.order.OrderCheckOutResposne;
import com.cyrotor.app.data.net.response.order.OrderDetailsResponse;
import com.cyrotor.app.data.net.response.order.OrderListResponse;

import rx.Observable;

public interface OrderApi {

    /**
     * Has no members and no retention, so it only marks a parameter as meant to take the status
     * constants below.
     */
    @interface OrderStatus {
    }

    /**
     * -1 asks for every status. The real statuses run from 0 to 4, as OrderRemoteApi.getOrderStatusText names them.
     */
    int STATUS_ALL = -1;
    int STATUS_PENDING_PAY = 0;
    int STATUS_CANCELLED = 1;
    int STATUS_PAID = 2;
    int STATUS_CHECKED_IN = 3;
    int STATUS_FINISHED = 4;

    /**
     * Pass STATUS_ALL or one of the five status codes as status.
     */
    Observable<OrderListResponse> getOrderList(int userID, int pageIndex,@OrderStatus int status);

    Observable<OrderDetailsResponse> getOrderDetails(int userId,String orderId);

    Observable<AddCommentResponse> addComment(int userId,String orderId,String comment,int commentType);

    Observable<AddOrderResponse> addOrder(AddOrderRequest request);

    Observable<BaseResponse> cancelOrder(String orderId, int userId);

    Observable<OrderCheckOutResposne> getCheckOut(int userId, String orderId);

    /**
     * Tags a payment-type parameter. 0 means unknown, and 1 to 4 are the payment channels (the app pays 3 and 4).
     */
    @interface OrderPayType {
    }
    int PAY_TYPE_UNKNOWN = 0;
    int PAY_TYPE_CASH = 1;
    int PAY_TYPE_CARD = 2;
    int PAY_TYPE_WECHAT = 3;
    int PAY_TYPE_UNION = 4;
}
