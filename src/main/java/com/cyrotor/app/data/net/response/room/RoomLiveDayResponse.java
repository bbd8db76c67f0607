/*
 * Holds an ID with in and out days as strings in the year/month/day form the sample shows. Nothing
 * here parses the days or checks that OutDay falls after InDay.
 */
package com.cyrotor.app.data.net.response.room;

import com.cyrotor.app.data.net.response.base.BaseResponse;

public class RoomLiveDayResponse extends BaseResponse {
    /**
     * ID : 1
     * InDay : 2016/02/23
     * OutDay : 2016/02/25
     */

    private int ID;
    private String InDay;
    private String OutDay;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getInDay() {
        return InDay;
    }

    public void setInDay(String InDay) {
        this.InDay = InDay;
    }

    public String getOutDay() {
        return OutDay;
    }

    public void setOutDay(String OutDay) {
        this.OutDay = OutDay;
    }

}
