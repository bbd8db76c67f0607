/*
 * Request carrying a single int sID beside the inherited base fields; unset, it reads 0.
 */
package com.cyrotor.app.data.net.request.scenicspot;

import com.cyrotor.app.data.net.request.base.BaseRequest;

/**
 * 景区详情请求
 */

public class ScenicSpotDetailsRequest extends BaseRequest {

    private int sID;

    public int getSID() {
        return sID;
    }

    public void setSID(int sID) {
        this.sID = sID;
    }
}
