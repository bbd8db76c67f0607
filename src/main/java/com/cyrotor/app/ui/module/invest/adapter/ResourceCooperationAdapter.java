/*
 * Shows InvestBean items as rows of item_resource_cooperation that carry only the name. Unlike
 * InvestInfoAdapter, this adapter never reads the body field, so that field does not appear in
 * these rows.
 */
package com.cyrotor.app.ui.module.invest.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrotor.app.R;
import com.cyrotor.app.data.model.InvestBean;

import java.util.List;

/**
 * @Description: 资源合作
 */

public class ResourceCooperationAdapter extends BaseQuickAdapter<InvestBean> {

    public ResourceCooperationAdapter(List<InvestBean> items) {
        super(R.layout.item_resource_cooperation, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvestBean investInfo) {
        helper.setText(R.id.tvCooperationName, investInfo.getName());
    }

}
