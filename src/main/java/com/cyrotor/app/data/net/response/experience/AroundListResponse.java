/*
 * Carries one page of listing results: an area name, a category name, paging counters, a status
 * code with a message, and the list of AroundListBean entries. It extends BaseRequest, and it
 * declares its own Code and Message fields. All members are plain getter and setter pairs.
 */
package com.cyrotor.app.data.net.response.experience;

import com.cyrotor.app.data.model.AroundListBean;
import com.cyrotor.app.data.net.request.base.BaseRequest;

import java.util.List;

public class AroundListResponse extends BaseRequest {

    /**
     * scName : 美食
     * code : 100
     * message : null
     */

    private String Name;//地区名
    private String ScName;//分类名
    private int PageIndex;//页数
    private int PageSize;//条数
    /**
     * PageCount counts pages, not entries. Compare it with PageIndex to tell whether another page
     * exists.
     */
    private int PageCount;//总页数

    /**
     * Message is typed Object and the sample shows it as null, so callers must check for null and
     * its runtime type before using it. Code is 0 when never set.
     */
    private int Code;
    private Object Message;

    /**
     * Null until setAroundList is called. Callers should handle both a null list and an empty one.
     */
    private List<AroundListBean> aroundList;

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

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getScName() {
        return ScName;
    }

    public void setScName(String scName) {
        ScName = scName;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public List<AroundListBean> getAroundList() {
        return aroundList;
    }

    public void setAroundList(List<AroundListBean> aroundList) {
        this.aroundList = aroundList;
    }

}
