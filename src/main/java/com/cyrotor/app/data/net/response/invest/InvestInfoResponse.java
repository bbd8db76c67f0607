/*
 * Pairs a name with a list of InvestBean entries. The sample shows each entry with an ID, a day
 * count and a decimal money value. The setters store the given references unchanged.
 */
package com.cyrotor.app.data.net.response.invest;

import com.cyrotor.app.data.model.InvestBean;
import com.cyrotor.app.data.net.response.base.BaseResponse;

import java.util.List;

public class InvestInfoResponse extends BaseResponse {

    private String Name;
    /**
     * ID : 1
     * Day : 0
     * Money : 0.01
     */

    private List<InvestBean> InvestList;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * Returns the stored list itself, not a copy. It is null if setInvestList was never called.
     */
    public List<InvestBean> getInvestList() {
        return InvestList;
    }

    public void setInvestList(List<InvestBean> InvestList) {
        this.InvestList = InvestList;
    }

}
