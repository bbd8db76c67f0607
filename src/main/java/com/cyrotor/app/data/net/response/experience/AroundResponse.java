/*
 * Pairs a name with a list of DicBean entries. The sample comment shows each entry as an id and a
 * name.
 */
package com.cyrotor.app.data.net.response.experience;

import com.cyrotor.app.data.model.DicBean;
import com.cyrotor.app.data.net.response.base.BaseResponse;

import java.util.List;

public class AroundResponse extends BaseResponse{
    /**
     * name : 瓜子菜丝凉粉
     * dicList : [{"id":1,"name":"美食"},{"id":4,"name":"特产"},{"id":6,"name":"购物"}]
     */

    private String Name;
    /**
     * id : 1
     * name : 美食
     */

    private List<DicBean> DicList;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Returns the stored list itself. It is null when no list was set.
     */
    public List<DicBean> getDicList() {
        return DicList;
    }

    public void setDicList(List<DicBean> dicList) {
        DicList = dicList;
    }
}
