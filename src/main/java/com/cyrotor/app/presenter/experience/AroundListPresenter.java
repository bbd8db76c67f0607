/*
 * Loads one page of around entries for a scenic spot and around type from AroundApi and gives an
 * accepted page to a generic ListView. The request runs on the io scheduler, and results arrive on
 * the Android main thread. ShowListLoadingAction and HideListLoadingAction call showListLoading
 * and hideListLoading around the request. A failure is also passed to the view's showError after
 * ApiSubscriber's own onError handling. The subscription is kept in compositeSubscription from
 * BaseRequestPresenter.
 */
package com.cyrotor.app.presenter.experience;

import com.cyrotor.app.data.api.AroundApi;
import com.cyrotor.app.data.net.response.experience.AroundListResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.mvp.view.ListView;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class AroundListPresenter extends BaseRequestPresenter<ListView<AroundListResponse>> {

    AroundApi apiService;

    @Inject
    public AroundListPresenter(AroundApi apiService) {
        this.apiService = apiService;
    }


    /**
     * scenicSpotId, aroundType and pageIndex go to getAroundPage unchanged. No range or sign checks are made
     * here.
     */
    public void loadAroundList(int scenicSpotId, int aroundType, int pageIndex) {
        Observable<AroundListResponse> observable = apiService.getAroundPage(scenicSpotId, aroundType, pageIndex);
        // The list spinner shows as the chain is subscribed in this call. It hides on completion
        // or error, on the main thread, because doOnTerminate sits after observeOn.
        compositeSubscription.add(observable
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowListLoadingAction.create(this))
                .doOnTerminate(HideListLoadingAction.create(this))
                .subscribe(new ApiSubscriber<AroundListResponse>() {
                    @Override
                    public void onSuccess(AroundListResponse data) {
                        // Only a response whose code handleResponseCode accepts reaches showData.
                        // Rejected pages leave the list as it was.
                        boolean hasValidData = handleResponseCode(data.getCode());
                        if (hasValidData) {
                            getView().showData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so ApiSubscriber's shared error handling
                        // happens before the view shows its error state.
                        super.onError(e);
                        getView().showError(e);
                    }
                }));
    }

    /**
     * This is package-private so that ShowListLoadingAction and HideListLoadingAction can call it.
     */
    final void showListLoading() {
        getView().showListLoading();
    }

    final void hideListLoading() {
        getView().hideListLoading();
    }
}
