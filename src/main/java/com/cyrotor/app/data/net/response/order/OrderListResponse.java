/*
 * Carries one page of orders together with PageIndex, PageSize and PageCount. In the sample each
 * Order shows ids, a category, a room name, times, an amount and a status.
 */
package com.cyrotor.app.data.net.response.order;

import com.cyrotor.app.data.model.Order;
import com.cyrotor.app.data.net.response.base.BaseResponse;

import java.util.List;

public class OrderListResponse extends BaseResponse {

    /**
     * PageIndex : 1
     * PageSize : 12
     * PageCount : 4
     */

    private int PageIndex;
    private int PageSize;
    /**
     * PageCount counts pages, not orders. With the sample's PageSize 12 and PageCount 4, there are
     * at most 48 orders in all, and the last page may hold fewer.
     */
    private int PageCount;
    /**
     * ID : 10
     * OID : 26
     * scName : 周边游
     * RoomName : 民宿民俗
     * StartTime : 2016/4/3 0:00:00
     * EndTime : 2016/4/11 0:00:00
     * OrderMoney2 : 330.0
     * orderStatus : 0
     */

    private List<Order> orderList;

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
     * Returns the stored list itself. It is null if none was set, so callers should handle both
     * null and empty.
     */
    public List<Order> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

}
