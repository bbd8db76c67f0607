package com.cyrotor.app.data.api;

import com.cyrotor.app.data.net.response.invest.InvestInfoResponse;
import com.cyrotor.app.data.net.response.invest.InvestTypeResponse;

import rx.c_2;

public interface InvestApi {
    /**
     * Returns the investment type list.
     */
    c_2<InvestTypeResponse> getInvestTypes();
    c_2<InvestInfoResponse> getInvestInfo(int ivID);
}
