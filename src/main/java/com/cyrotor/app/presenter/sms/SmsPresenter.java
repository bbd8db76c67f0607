/*
 * Requests an SMS code through SMSApi on an io thread and reports back to the MvpView on the main
 * thread. Loading is shown on subscribe and hidden when the request ends; a success goes to
 * handleResponseCode and an error to showError.
 */
package com.cyrotor.app.presenter.sms;

import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.data.api.SMSApi;
import com.cyrotor.app.data.model.SMSCode;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.mvp.view.MvpView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends the SMS verification code for registration, password reset and orders.
 */
public class SmsPresenter extends BaseRequestPresenter<MvpView> {

    SMSApi smsApi;

    @Inject
    public SmsPresenter(SMSApi smsApi) {
        this.smsApi = smsApi;
    }

    /**
     * 发送验证码. A rejected code is shown through handleResponseCode.
     */
    public void sendCode(String phone, @SMSApi.SMSBusiness int smsType) {
        // The subscription is added to compositeSubscription so it is tracked with the presenter's
        // other requests. doOnTerminate fires on completion or error but not on unsubscribe, so a
        // request dropped early never reaches hideLoading.
        compositeSubscription.add(smsApi.sendSmsCode(phone, smsType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> getView().showLoading())
                .doOnTerminate(() -> getView().hideLoading())
                .subscribe(new ApiSubscriber<SMSCode>() {
                    @Override
                    public void onSuccess(SMSCode response) {
                        handleResponseCode(response.getCode());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's handling runs before the view shows the error.
                        super.onError(e);
                        getView().showError(e);
                    }
                }));
    }
}
