/*
 * Retrofit interface for orders: create, list, fetch by number, check out, comment and hide. Each
 * call is a POST with a caller-built RequestBody, and each emits its own response type; hideOrder
 * emits only a BaseResponse.
 */
package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.order.AddCommentResponse;
import com.cyrotor.app.data.net.response.order.AddOrderResponse;
import com.cyrotor.app.data.net.response.order.OrderCheckOutResposne;
import com.cyrotor.app.data.net.response.order.OrderDetailsResponse;
import com.cyrotor.app.data.net.response.order.OrderListResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit's RxJava adapter does not start a request until the returned Observable is subscribed,
 * so calling a method alone sends nothing.
 */
public interface OrderService {

	/**
	 * 添加订单
	 */
	@POST("api/Order/PostOrder")
	Observable<AddOrderResponse> postOrder(@Body RequestBody body);

	/**
	 * 获取订单列表
	 */
	@POST("api/Order/GetOrderList")
	Observable<OrderListResponse> getOrderList(@Body RequestBody body);

	/**
	 * 获取订单详情
	 */
	@POST("api/Order/GetByOrderNum")
	Observable<OrderDetailsResponse> getOrderByNum(@Body RequestBody body);

	/**
	 * 订单结算
	 */
	@POST("api/Order/CheckOut")
	Observable<OrderCheckOutResposne> checkOut(@Body RequestBody body);

	/**
	 * 评论订单
	 */
	@POST("api/Order/Comment")
	Observable<AddCommentResponse> addComment(@Body RequestBody body);

	/**
	 * 隐藏订单
	 */
	@POST("api/Order/HideOrder")
	Observable<BaseResponse> hideOrder(@Body RequestBody body);
}
