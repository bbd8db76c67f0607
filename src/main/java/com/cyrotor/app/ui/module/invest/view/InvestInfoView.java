package com.cyrotor.app.ui.module.invest.view;

import com.cyrotor.app.data.net.response.invest.InvestInfoResponse;
import com.cyrotor.mvp.view.MvpView;

/**
 * @Description: 投资
 */

public interface InvestInfoView extends MvpView {

    /**
     * 初始化数据
     */
    void showInvestInfo(InvestInfoResponse response);


}
