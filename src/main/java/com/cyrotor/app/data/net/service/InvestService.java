/*
 * Retrofit interface for the Invest endpoints. Both are POSTs that take a caller-built
 * RequestBody; one emits InvestTypeResponse and the other InvestInfoResponse.
 */
package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.net.response.invest.InvestInfoResponse;
import com.cyrotor.app.data.net.response.invest.InvestTypeResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface InvestService {

	/**
	 * 房投类型
	 */
	@POST("api/Invest/GetInvertType")
	Observable<InvestTypeResponse> getInvestTypes(@Body RequestBody body);

	/**
	 * 房投信息
	 */
	@POST("api/Invest/GetInvertInfo")
	Observable<InvestInfoResponse> getInvestInfo(@Body RequestBody body);
}
