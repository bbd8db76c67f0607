/*
 * Loads one page of scenic spots from ScenicSpotApi and shows it in a ListView. loadScenicSpotList
 * subscribes on the IO scheduler and observes on the Android main thread. It wraps the request
 * with show and hide loading actions that call back into this presenter's list loading methods,
 * and adds the subscription to the inherited compositeSubscription. Accepted responses go to
 * showData, while errors go to ApiSubscriber's onError and then to the view.
 */
package com.cyrotor.app.presenter.scenicspot;

import com.cyrotor.app.data.api.ScenicSpotApi;
import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotListResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.mvp.view.ListView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScenicSpotListPresenter extends BaseRequestPresenter<ListView<ScenicSpotListResponse>> {
    ScenicSpotApi scenicSpotApi;

    @Inject
    public ScenicSpotListPresenter(ScenicSpotApi scenicSpotApi) {
        this.scenicSpotApi = scenicSpotApi;
    }

    public void loadScenicSpotList(int current_page) {
        Observable<ScenicSpotListResponse> observable = scenicSpotApi.getScenicSpotList(current_page);
        compositeSubscription.add(observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(ScenicSpotListShowLoadingAction.of(this)).doOnTerminate(ScenicSpotListHideLoadingAction.of(this)).subscribe(new ApiSubscriber<ScenicSpotListResponse>() {
            @Override
            public void onSuccess(ScenicSpotListResponse response) {
                // An accepted response goes to showData as it is, with no check on how many spots
                // it holds.
                if (handleResponseCode(response.getCode())) {
                    getView().showData(response);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().showError(throwable);
            }
        }));
    }

    final void showLoading() {
        getView().showListLoading();
    }

    final void hideLoading() {
        getView().hideListLoading();
    }
}
