/*
 * Request carrying one int room ID, rID, beside the inherited base fields; unset, it reads 0.
 */
package com.cyrotor.app.data.net.request.room;

import com.cyrotor.app.data.net.request.base.BaseRequest;

/**
 * 房源详情
 */

public class RoomDetailsRequest extends BaseRequest {

    private int rID;

    public int getRID() {
        return rID;
    }

    public void setRID(int rID) {
        this.rID = rID;
    }
}
