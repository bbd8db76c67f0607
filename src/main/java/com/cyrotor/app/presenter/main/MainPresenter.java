/*
 * Fetches three independent items through SystemApi: the phone info config, the registration
 * agreement and the live agreement. Each accepted response goes to its own IntroduceView callback.
 * Each fetch runs on the io scheduler, delivers on the Android main thread and is added to
 * compositeSubscription from BaseRequestPresenter. No fetch shows or hides a loading indicator,
 * and none overrides onError, so a failure reaches only ApiSubscriber's handling.
 */
package com.cyrotor.app.presenter.main;

import com.cyrotor.app.data.api.SystemApi;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.system.AgreementResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.ui.module.main.view.IntroduceView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends BaseRequestPresenter<IntroduceView> {

    SystemApi apiService;

    @Inject
    public MainPresenter(SystemApi apiService) {
        this.apiService = apiService;
    }

    /**
     * The config comes from getPhoneInfo and reaches handlePhoneInfo as a plain BaseResponse.
     */
    public void fetchConfig() {
        Observable<BaseResponse> observable = apiService.getPhoneInfo();
        compositeSubscription.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // handleResponseCode gates the callback, and a rejected code leaves the
                        // view untouched.
                        if (handleResponseCode(data.getCode())) {
                            getView().handlePhoneInfo(data);
                        }
                    }
                }));
    }

    /**
     * This fetch pairs getRegisterAgreement with handleAgreementReg. The three fetches share no
     * state beyond compositeSubscription, so they can be started in any order.
     */
    public void fetchUserAgreement() {
        Observable<AgreementResponse> observable = apiService.getRegisterAgreement();
        compositeSubscription.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiSubscriber<AgreementResponse>() {
                    @Override
                    public void onSuccess(AgreementResponse data) {
                        // The registration agreement goes to the view only when handleResponseCode
                        // accepts its code.
                        if (handleResponseCode(data.getCode())) {
                            getView().handleAgreementReg(data);
                        }
                    }
                }));
    }

    /**
     * This fetch reads getLiveAgreement and reports through handleAgreementLive. It uses the same
     * AgreementResponse type as fetchUserAgreement, so only the API method and the callback tell
     * the two apart.
     */
    public void fetchPrivacyPolicy() {
        Observable<AgreementResponse> observable = apiService.getLiveAgreement();
        compositeSubscription.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiSubscriber<AgreementResponse>() {
                    @Override
                    public void onSuccess(AgreementResponse data) {
                        if (handleResponseCode(data.getCode())) {
                            getView().handleAgreementLive(data);
                        }
                    }
                }));
    }
}
