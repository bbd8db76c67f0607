/*
 * Binds a list of InvestBean items to rows of item_invest_info, where each row shows the item's
 * name and its body text. The base adapter inflates the rows and calls convert once for each bound
 * position.
 */
package com.cyrotor.app.ui.module.invest.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrotor.app.R;
import com.cyrotor.app.data.model.InvestBean;

import java.util.List;

/**
 * @Description: 投资
 */

public class InvestInfoAdapter extends BaseQuickAdapter<InvestBean> {

    public InvestInfoAdapter(List<InvestBean> items) {
        super(R.layout.item_invest_info, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvestBean investInfo) {
        helper.setText(R.id.tvInvestName, investInfo.getName());
        helper.setText(R.id.tvBody, investInfo.getBody());
    }

}
