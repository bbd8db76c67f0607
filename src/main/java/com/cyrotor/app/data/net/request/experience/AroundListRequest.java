/*
 * A page request filtered by scID and aTypeID, both ints that stay 0 unless set.
 */
package com.cyrotor.app.data.net.request.experience;

import com.cyrotor.app.data.net.request.base.PageRequest;

public class AroundListRequest extends PageRequest {

    private int scID;
    private int aTypeID;

    public void setScID(int scID) {
        this.scID = scID;
    }

    public void setATypeID(int aTypeID) {
        this.aTypeID = aTypeID;
    }
}
