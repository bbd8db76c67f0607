/*
 * Declares two reactive calls: listing the invest types, and fetching invest info for one ivID.
 */
package com.cyrotor.app.data.api;

import com.cyrotor.app.data.net.response.invest.InvestInfoResponse;
import com.cyrotor.app.data.net.response.invest.InvestTypeResponse;

import rx.Observable;

public interface InvestApi {
    Observable<InvestTypeResponse> getInvestTypes();
    Observable<InvestInfoResponse> getInvestInfo(int ivID);
}
