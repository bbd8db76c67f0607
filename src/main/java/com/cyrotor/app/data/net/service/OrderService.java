package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.order.AddCommentResponse;
import com.cyrotor.app.data.net.response.order.AddOrderResponse;
import com.cyrotor.app.data.net.response.order.OrderCheckOutResposne;
import com.cyrotor.app.data.net.response.order.OrderDetailsResponse;
import com.cyrotor.app.data.net.response.order.OrderListResponse;

import okhttp3.aa;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.c_2;

public interface OrderService {

	/**
	 * 添加订单
	 */
	@POST("api/Order/PostOrder")
	c_2<AddOrderResponse> postOrder(@Body aa body);

	/**
	 * 获取订单列表
	 */
	@POST("api/Order/GetOrderList")
	c_2<OrderListResponse> getOrderList(@Body aa body);

	/**
	 * 获取订单详情
	 */
	@POST("api/Order/GetByOrderNum")
	c_2<OrderDetailsResponse> getOrderByNum(@Body aa body);

	/**
	 * 订单结算
	 */
	@POST("api/Order/CheckOut")
	c_2<OrderCheckOutResposne> checkOut(@Body aa body);

	/**
	 * 评论订单
	 */
	@POST("api/Order/Comment")
	c_2<AddCommentResponse> addComment(@Body aa body);

	/**
	 * 隐藏订单
	 */
	@POST("api/Order/HideOrder")
	c_2<BaseResponse> hideOrder(@Body aa body);
}
