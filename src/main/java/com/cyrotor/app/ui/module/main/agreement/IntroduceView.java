package com.cyrotor.app.ui.module.main.agreement;

import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.system.AgreementResponse;
import com.cyrotor.mvp.view.MvpView;

/**
 * Screen callbacks for the agreement presenter: list, single-entry detail, or a failed response.
 */
public interface IntroduceView extends MvpView {
    void showAgreement(AgreementResponse response);
    void showAgreementDetail(AgreementResponse response);
    void showResponseError(BaseResponse response);
}
