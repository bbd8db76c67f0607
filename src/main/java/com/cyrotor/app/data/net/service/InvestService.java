package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.net.response.invest.InvestInfoResponse;
import com.cyrotor.app.data.net.response.invest.InvestTypeResponse;

import okhttp3.aa;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.c_2;

public interface InvestService {

	/**
	 * 房投类型
	 */
	@POST("api/Invest/GetInvertType")
	c_2<InvestTypeResponse> getInvestTypes(@Body aa body);

	/**
	 * 房投信息
	 */
	@POST("api/Invest/GetInvertInfo")
	c_2<InvestInfoResponse> getInvestInfo(@Body aa body);
}
