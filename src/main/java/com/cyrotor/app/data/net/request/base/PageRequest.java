/*
 * Adds page position and size to BaseRequest. Both have setters only and stay 0 until set.
 */
package com.cyrotor.app.data.net.request.base;

/**
 * A signed request for one page of a list
 */
public class PageRequest extends BaseRequest {

    private int pageIndex;
    private int pageSize;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
