package com.cyrotor.app.ui.module.invest.view;

import com.cyrotor.app.data.net.response.invest.InvestTypeResponse;
import com.cyrotor.mvp.view.MvpView;

/**
 * @Description: 投资类别
 */

public interface InvestTypeView extends MvpView {

    /**
     * 初始化数据
     */
    void showInvestType(InvestTypeResponse response);
}
