/*
 * Carries one page of rooms with PageIndex, PageSize and PageCount. With the sample's PageSize 6
 * and PageCount 3, there are at most 18 rooms across all pages. The sample shows each Room with an
 * id, an image list, money, a good score and a comment count.
 */
package com.cyrotor.app.data.net.response.room;

import com.cyrotor.app.data.model.Room;
import com.cyrotor.app.data.net.response.base.BaseResponse;

import java.util.List;

public class RoomPageResponse extends BaseResponse {

    /**
     * PageIndex : 1
     * PageSize : 6
     * PageCount : 3
     */

    private int PageIndex;
    private int PageSize;
    private int PageCount;
    /**
     * Id : 1
     * ImgList : ["用户/ID/房的ID/房子主图片.jpg"]
     * Money : 0.0
     * Good : 0.0
     * CommentCount : 0
     */

    private List<Room> roomList;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    /**
     * Returns the stored list itself, not a copy. It is null when none was set, so callers should
     * handle both null and empty.
     */
    public List<Room> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<Room> roomList) {
        this.roomList = roomList;
    }

}
