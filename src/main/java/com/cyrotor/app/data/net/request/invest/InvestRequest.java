/*
 * Request carrying a single int InvertTypeID beside the inherited AppKey, Timestamp and Sign;
 * unset, it reads 0.
 */
package com.cyrotor.app.data.net.request.invest;

import com.cyrotor.app.data.net.request.base.BaseRequest;

public class InvestRequest extends BaseRequest {

    private int InvertTypeID;

    public int getInvertTypeID() {
        return InvertTypeID;
    }

    public void setInvertTypeID(int InvertTypeID) {
        this.InvertTypeID = InvertTypeID;
    }
}
