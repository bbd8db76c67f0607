/*
 * A page request narrowed by RoomID and ScID, each of which stays 0 when its setter is not called.
 */
package com.cyrotor.app.data.net.request.comment;

import com.cyrotor.app.data.net.request.base.PageRequest;

public class CommentListRequest extends PageRequest {

    private int RoomID;
    private int ScID;

    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }

    public void setScID(int ScID) {
        this.ScID = ScID;
    }
}
