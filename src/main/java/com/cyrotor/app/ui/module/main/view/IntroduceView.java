package com.cyrotor.app.ui.module.main.view;

import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.system.AgreementResponse;
import com.cyrotor.mvp.view.MvpView;

/**
 * Screen callbacks for the start-up fetches: phone info, registration agreement, check-in agreement.
 */
public interface IntroduceView extends MvpView {
    void handlePhoneInfo(BaseResponse response);
    void handleAgreementReg(AgreementResponse response);
    void handleAgreementLive(AgreementResponse response);
}
