package com.cyrotor.app.presenter.experience;

import com.cyrotor.app.data.api.AroundApi;
import com.cyrotor.app.data.net.response.experience.AroundResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.ui.module.experience.view.AroundView;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Serves two requests, the around types and the scenery. Each has its own pair of loading
 * actions.
 */
public class AroundPresenter extends BaseRequestPresenter<AroundView> {

    AroundApi apiService;

    @Inject
    public AroundPresenter(AroundApi apiService) {
        this.apiService = apiService;
    }


    public void loadAround() {
        Observable<AroundResponse> observable = apiService.getAroundTypes();
        compositeSubscription.add(observable
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowAroundLoadingAction.create(this))
                .doOnTerminate(HideAroundLoadingAction.create(this))
                .subscribe(new ApiSubscriber<AroundResponse>() {
                    @Override
                    public void onSuccess(AroundResponse data) {
                        // The view gets the list only when handleResponseCode accepts the code.
                        boolean hasValidData = handleResponseCode(data.getCode());
                        if (hasValidData) {
                            getView().showAroundList(data);
                        }
                    }
                }));
    }

    /**
     * The types and scenery loading helpers all call the same view showLoading and hideLoading. The
     * view cannot tell which request a call belongs to.
     */
    final void showAroundLoading() {
        getView().showLoading();
    }

    final void hideAroundLoading() {
        getView().hideLoading();
    }

    /**
     * Uses the same AroundResponse type as loadAround but delivers the result to
     * showMoreAround.
     */
    public void loadAroundScenery() {
        Observable<AroundResponse> observable = apiService.getAroundScenery();
        compositeSubscription.add(observable
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowSceneryLoadingAction.create(this))
                .doOnTerminate(HideSceneryLoadingAction.create(this))
                .subscribe(new ApiSubscriber<AroundResponse>() {
                    @Override
                    public void onSuccess(AroundResponse data) {
                        // The view gets the scenery only when handleResponseCode accepts the code.
                        boolean hasValidData = handleResponseCode(data.getCode());
                        if (hasValidData) {
                            getView().showMoreAround(data);
                        }
                    }
                }));
    }

    final void showSceneryLoading() {
        getView().showLoading();
    }

    final void hideSceneryLoading() {
        getView().hideLoading();
    }
}
