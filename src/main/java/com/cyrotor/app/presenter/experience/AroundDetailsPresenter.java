/*
 * Fetches the details of one around entry by id through AroundApi and passes an accepted response
 * to AroundDetailsView. loadAroundDetails runs the request on the io scheduler and delivers the
 * result on the Android main thread. ShowLoadingAction and HideLoadingAction wrap the request and
 * call back into showLoading and hideLoading here. The subscription is kept in
 * compositeSubscription, which comes from BaseRequestPresenter.
 */
package com.cyrotor.app.presenter.experience;

import com.cyrotor.app.data.api.AroundApi;
import com.cyrotor.app.data.net.response.experience.AroundDetailsResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.ui.module.experience.view.AroundDetailsView;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class AroundDetailsPresenter extends BaseRequestPresenter<AroundDetailsView> {

    /**
     * This field is set once in the constructor, and loadAroundDetails reads it for each request.
     */
    AroundApi apiService;

    @Inject
    public AroundDetailsPresenter(AroundApi apiService) {
        this.apiService = apiService;
    }


    public void loadAroundDetails(int aroundId) {
        Observable<AroundDetailsResponse> observable = apiService.getAroundDetails(aroundId);
        // doOnSubscribe fires as the chain is subscribed in this call, so the spinner shows before
        // the io work starts. doOnTerminate fires on completion or error, and it sits after
        // observeOn, so hideLoading runs on the main thread.
        compositeSubscription.add(observable
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowLoadingAction.create(this))
                .doOnTerminate(HideLoadingAction.create(this))
                .subscribe(new ApiSubscriber<AroundDetailsResponse>() {
                    @Override
                    public void onSuccess(AroundDetailsResponse data) {
                        // The view is updated only when handleResponseCode accepts the code.
                        // Otherwise nothing reaches showDetails.
                        boolean hasValidData = handleResponseCode(data.getCode());
                        if (hasValidData) {
                            getView().showDetails(data);
                        }
                    }
                }));
    }

    /**
     * This is package-private so that ShowLoadingAction and HideLoadingAction in this package can
     * reach it.
     */
    final void showLoading() {
        getView().showLoading();
    }

    final void hideLoading() {
        getView().hideLoading();
    }
}
