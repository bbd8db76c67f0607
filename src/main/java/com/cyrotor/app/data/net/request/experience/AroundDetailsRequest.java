/*
 * Request carrying one int aID beside the inherited base fields; aID reads 0 until set.
 */
package com.cyrotor.app.data.net.request.experience;

import com.cyrotor.app.data.net.request.base.BaseRequest;

public class AroundDetailsRequest extends BaseRequest {
    private int aID;

    public int getAID() {
        return aID;
    }

    public void setAID(int aID) {
        this.aID = aID;
    }
}
