/*
 * A page request for rooms of one scID between two dates. The dates are kept as text exactly as
 * the caller formats them, and unset ones stay null.
 */
package com.cyrotor.app.data.net.request.room;

import com.cyrotor.app.data.net.request.base.PageRequest;

public class RoomPageRequest extends PageRequest {

    private int scID;
    private String CheckInDate;
    private String CheckOutDate;

    public void setScID(int scID) {
        this.scID = scID;
    }

    public void setCheckInDate(String CheckInDate) {
        this.CheckInDate = CheckInDate;
    }

    public void setCheckOutDate(String CheckOutDate) {
        this.CheckOutDate = CheckOutDate;
    }
}
