/*
 * loadScenicSpotDetails builds the request chain. The work subscribes on the IO scheduler and
 * results are observed on the Android main thread. The show and hide loading actions call back
 * into this presenter around the request, and the subscription is kept in the inherited
 * compositeSubscription. Successful responses pass through handleResponseCode before reaching the
 * view, while errors go first to ApiSubscriber's own onError and then to the view.
 */
package com.cyrotor.app.presenter.scenicspot;

import com.cyrotor.app.data.api.ScenicSpotApi;
import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotDetailsResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.ui.module.scenicspot.view.ScenicSpotView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter that loads one scenic spot's details for a ScenicSpotView.
 */
public class ScenicSpotDetailsPresenter extends BaseRequestPresenter<ScenicSpotView> {
    ScenicSpotApi scenicSpotApi;

    @Inject
    public ScenicSpotDetailsPresenter(ScenicSpotApi scenicSpotApi) {
        this.scenicSpotApi = scenicSpotApi;
    }

    public void loadScenicSpotDetails(int scenicSpotId) {
        Observable<ScenicSpotDetailsResponse> observable = scenicSpotApi.getScenicSpotDetails(scenicSpotId);
        compositeSubscription.add(observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(ScenicSpotDetailsShowLoadingAction.of(this)).doOnTerminate(ScenicSpotDetailsHideLoadingAction.of(this)).subscribe(new ApiSubscriber<ScenicSpotDetailsResponse>() {
            @Override
            public void onSuccess(ScenicSpotDetailsResponse response) {
                // A response whose code handleResponseCode rejects is dropped here; the view then
                // sees only the loading state end.
                if (handleResponseCode(response.getCode())) {
                    getView().showScenicSpotDetails(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base ApiSubscriber handling runs first, and the view's showError runs after
                // it.
                super.onError(e);
                getView().showError(e);
            }
        }));
    }

    final void showLoading() {
        getView().showLoading();
    }

    final void hideLoading() {
        getView().hideLoading();
    }
}
