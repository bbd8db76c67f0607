/*
 * Carries one page of ScenicSpot items together with the paging values PageIndex, PageSize and
 * PageCount, each exposed through a getter and setter.
 */
package com.cyrotor.app.data.net.response.scenicspot;

import com.cyrotor.app.data.model.ScenicSpot;
import com.cyrotor.app.data.net.response.base.BaseResponse;

import java.util.List;

public class ScenicSpotListResponse extends BaseResponse {
    private List<ScenicSpot> seceneryList;
    /**
     * The three paging ints start at 0 and are stored as given, with no check against each other
     * or against the size of the list.
     */
    private int PageIndex;
    private int PageSize;
    private int PageCount;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public List<ScenicSpot> getSeceneryList() {
        return seceneryList;
    }

    public void setSeceneryList(List<ScenicSpot> seceneryList) {
        this.seceneryList = seceneryList;
    }

}
