/*
 * Holds a name and a list of DicBean entries, the same shape as AroundResponse but as a separate
 * type. Fields are set and read without any checks.
 */
package com.cyrotor.app.data.net.response.invest;

import com.cyrotor.app.data.model.DicBean;
import com.cyrotor.app.data.net.response.base.BaseResponse;

import java.util.List;

public class InvestTypeResponse extends BaseResponse{
    private String Name;
    private List<DicBean> DicList;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public List<DicBean> getDicList() {
        return DicList;
    }

    public void setDicList(List<DicBean> DicList) {
        this.DicList = DicList;
    }
}
