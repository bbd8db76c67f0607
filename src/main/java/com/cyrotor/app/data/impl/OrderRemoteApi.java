/*
 * Turns order operations into signed JSON POST bodies for the injected OrderService and returns
 * the service's Observable for each one. The operations are placing an order, paging the order
 * list, reading details, checking out, commenting and hiding an order. Each method reads the clock
 * once and builds a key=value text of its fields joined by &, ending with Timestamp and a fixed
 * suffix. It signs that text with SignUtils and sends a request object carrying the same values
 * and the sign, serialized by the field-injected Gson. addOrder differs from the rest because it
 * stamps and signs the request object the caller passes in. A static helper maps an order status
 * to its display label.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.common.utils.SignUtils;
import com.cyrotor.app.common.utils.TimeUtils;
import com.cyrotor.app.data.api.OrderApi;
import com.cyrotor.app.data.net.request.order.AddCommentRequest;
import com.cyrotor.app.data.net.request.order.AddOrderRequest;
import com.cyrotor.app.data.net.request.order.DeleteOrderRequest;
import com.cyrotor.app.data.net.request.order.OrderDetailsRequest;
import com.cyrotor.app.data.net.request.order.OrderListRequest;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.order.AddCommentResponse;
import com.cyrotor.app.data.net.response.order.AddOrderResponse;
import com.cyrotor.app.data.net.response.order.OrderCheckOutResposne;
import com.cyrotor.app.data.net.response.order.OrderDetailsResponse;
import com.cyrotor.app.data.net.response.order.OrderListResponse;
import com.cyrotor.app.data.net.service.OrderService;
import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

public class OrderRemoteApi implements OrderApi {

    /**
     * Injected after construction; every request method serializes through it.
     */
    @Inject
    Gson gson;
    OrderService netService;

    @Inject
    public OrderRemoteApi(OrderService netService) {
        this.netService = netService;
    }

    @Override
    public Observable<AddOrderResponse> addOrder(AddOrderRequest request) {
        // Modifies the caller's request: its timestamp is set here and its sign further below,
        // replacing any earlier values. Passing the same object again re-signs it with a new
        // timestamp.
        request.setTimestamp(TimeUtils.getTimestamp());
        // sign build
        StringBuilder sb = new StringBuilder();
        // Values are read back through the request's getters, so the signed text uses what Gson
        // will serialize. Twelve fields come before Timestamp in a fixed order, and a getter that
        // returns null contributes the text null.
        sb.append("uID")
                .append("=")
                .append(request.getUID())
                .append("&")
                .append("rID")
                .append("=")
                .append(request.getRID())
                .append("&")
                .append("scID")
                .append("=")
                .append(request.getScID())
                .append("&")
                .append("RealName")
                .append("=")
                .append(request.getRealName())
                .append("&")
                .append("RealPhone")
                .append("=")
                .append(request.getRealPhone())
                .append("&")
                .append("CardID")
                .append("=")
                .append(request.getCardID())
                .append("&")
                .append("StartTime")
                .append("=")
                .append(request.getStartTime())
                .append("&")
                .append("EndTime")
                .append("=")
                .append(request.getEndTime())
                .append("&")
                .append("PayType")
                .append("=")
                .append(request.getPayType())
                .append("&")
                .append("ClientIP")
                .append("=")
                .append(request.getClientIP())
                .append("&")
                .append("ExOpenID")
                .append("=")
                .append(request.getExOpenID())
                .append("&")
                .append("SCode")
                .append("=")
                .append(request.getSCode())
                .append("&")
                .append("Timestamp")
                .append("=")
                .append(request.getTimestamp())
                .append("YOUR_SIGN_SECRET");

        // The sign is set only after the timestamp, because the signed text has already read that
        // timestamp back from the request.
        request.setSign(SignUtils.sign(sb.toString()));
        String params = gson.toJson(request);
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        return netService.postOrder(postBody);
    }

    @Override
    public Observable<OrderListResponse> getOrderList(int userId, int pageIndex, @OrderStatus int orderStatus) {
        String timestamp = TimeUtils.getTimestamp();

        StringBuilder sb = new StringBuilder();
        // For orderStatus 2, userId 7 and pageIndex 1 the signed text is
        // OrderStatus=2&UserID=7&pageIndex=1&pageSize=30&Timestamp= followed by the timestamp and
        // the suffix. String.valueOf yields the same digits that a plain int append would.
        sb.append("OrderStatus")
                .append("=")
                .append(String.valueOf(orderStatus))
                .append("&")
                .append("UserID")
                .append("=")
                .append(String.valueOf(userId))
                .append("&")
                .append("pageIndex")
                .append("=")
                .append(String.valueOf(pageIndex))
                .append("&")
                .append("pageSize")
                .append("=")
                .append(String.valueOf(30))
                .append("&")
                .append("Timestamp")
                .append("=")
                .append(timestamp)
                .append("YOUR_SIGN_SECRET");
        //sign encode
        String sign = SignUtils.sign(sb.toString());
        //request params
        OrderListRequest request = new OrderListRequest();
        request.setOrderStatus(orderStatus);
        request.setPageIndex(pageIndex);
        // This page size of 30 must equal the 30 written into the signed text above.
        request.setPageSize(30);
        request.setUserID(userId);
        request.setSign(sign);
        request.setTimestamp(timestamp);
        String params = gson.toJson(request);

        //Create Params body
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        return netService.getOrderList(postBody);
    }

    @Override
    public Observable<OrderDetailsResponse> getOrderDetails(int userId, String orderNum) {
        String timestamp = TimeUtils.getTimestamp();

        StringBuilder sb = new StringBuilder();
        // For orderNum A1 and userId 7 the text is OrderNum=A1&UserID=7&Timestamp= followed by the
        // timestamp and the suffix; a null orderNum is appended as the text null.
        sb.append("OrderNum")
                .append("=")
                .append(orderNum)
                .append("&")
                .append("UserID")
                .append("=")
                .append(String.valueOf(userId))
                .append("&")
                .append("Timestamp")
                .append("=")
                .append(timestamp)
                .append("YOUR_SIGN_SECRET");
        //sign encode
        String sign = SignUtils.sign(sb.toString());

        // getCheckOut below uses this same request type and these same signed fields.
        OrderDetailsRequest request = new OrderDetailsRequest();
        request.setTimestamp(timestamp);
        request.setSign(sign);
        request.setOrderNum(orderNum);
        request.setUserID(userId);
        String params = gson.toJson(request);

        //Create Params body
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        return netService.getOrderByNum(postBody);
    }

    @Override
    public Observable<OrderCheckOutResposne> getCheckOut(int userId, String orderNum) {
        String timestamp = TimeUtils.getTimestamp();

        StringBuilder sb = new StringBuilder();
        // Builds exactly the signed text of getOrderDetails, so for the same inputs and timestamp
        // the two bodies are identical.
        sb.append("OrderNum")
                .append("=")
                .append(orderNum)
                .append("&")
                .append("UserID")
                .append("=")
                .append(String.valueOf(userId))
                .append("&")
                .append("Timestamp")
                .append("=")
                .append(timestamp)
                .append("YOUR_SIGN_SECRET");
        //sign encode
        String sign = SignUtils.sign(sb.toString());

        OrderDetailsRequest request = new OrderDetailsRequest();
        request.setTimestamp(timestamp);
        request.setSign(sign);
        request.setOrderNum(orderNum);
        request.setUserID(userId);
        String params = gson.toJson(request);

        //Create Params body
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        // The only difference from getOrderDetails is this service call.
        return netService.checkOut(postBody);
    }

    @Override
    public Observable<AddCommentResponse> addComment(int userId, String orderNum, String comment, int commentType) {
        String timestamp = TimeUtils.getTimestamp();

        StringBuilder sb = new StringBuilder();
        // The comment text is appended exactly as given between Comment= and the following &, and
        // the body sends the same string.
        sb.append("OrderNum")
                .append("=")
                .append(orderNum)
                .append("&")
                .append("UserID")
                .append("=")
                .append(userId)
                .append("&")
                .append("Comment")
                .append("=")
                .append(comment)
                .append("&")
                .append("CommentType")
                .append("=")
                .append(commentType)
                .append("&")
                .append("Timestamp")
                .append("=")
                .append(timestamp)
                .append("YOUR_SIGN_SECRET");
        //sign encode
        String sign = SignUtils.sign(sb.toString());

        // The sign covers UserID, OrderNum, Comment, CommentType and the timestamp, and each of
        // these is set on the request below with the same value.
        AddCommentRequest request = new AddCommentRequest();
        request.setUserID(userId);
        request.setTimestamp(timestamp);
        request.setSign(sign);
        request.setOrderNum(orderNum);
        request.setComment(comment);
        request.setCommentType(commentType);
        String params = gson.toJson(request);

        //Create Params body
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        return netService.addComment(postBody);
    }

    @Override
    public Observable<BaseResponse> cancelOrder(String orderNum, int userId) {
        String timestamp = TimeUtils.getTimestamp();

        StringBuilder sb = new StringBuilder();
        sb.append("OrderNum")
                .append("=")
                .append(orderNum)
                .append("&")
                .append("UserID")
                .append("=")
                .append(userId)
                .append("&")
                .append("Timestamp")
                .append("=")
                .append(timestamp)
                .append("YOUR_SIGN_SECRET");
        //sign encode
        String sign = SignUtils.sign(sb.toString());

        DeleteOrderRequest request = new DeleteOrderRequest();
        request.setOrderNum(orderNum);
        request.setUserID(userId);
        request.setSign(sign);
        request.setTimestamp(timestamp);
        String params = gson.toJson(request);

        //Create Params body
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The cancel request is sent through the service's hideOrder call.
        return netService.hideOrder(postBody);
    }

    /**
     * Chooses the display label for a status constant with a switch; a value matching none of the
     * six cases falls through and returns the initial empty label.
     */
    public static String getOrderStatusText(@OrderStatus int orderStatus) {
        String statusText = "";
        switch (orderStatus) {
            case STATUS_ALL:
                // STATUS_ALL maps to the label for all orders; the later cases give the labels for
                // unpaid, voided, paid, checked-in and checked-out orders.
                statusText = "全部";
                break;
            case STATUS_PENDING_PAY:
                statusText = "未支付";
                break;
            case STATUS_CANCELLED:
                statusText = "已作废";
                break;
            case STATUS_PAID:
                statusText = "已支付";
                break;
            case STATUS_CHECKED_IN:
                statusText = "已入住";
                break;
            case STATUS_FINISHED:
                statusText = "已退房";
                break;
        }
        return statusText;
    }
}
