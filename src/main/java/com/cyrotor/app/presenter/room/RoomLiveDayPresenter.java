/*
 * Requests a room's live days from RoomApi and hands accepted responses to the view's
 * showLiveDays. loadLiveDay subscribes on the IO scheduler and observes on the Android main
 * thread. It brackets the request with show and hide loading actions that call back into this
 * presenter, and adds the subscription to the inherited compositeSubscription.
 */
package com.cyrotor.app.presenter.room;

import com.cyrotor.app.data.api.RoomApi;
import com.cyrotor.app.data.net.response.room.RoomLiveDayResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.ui.module.common.collection.RoomLiveDayView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter that loads a room's live days for a RoomLiveDayView.
 */
public class RoomLiveDayPresenter  extends BaseRequestPresenter<RoomLiveDayView> {
    RoomApi roomApi;

    @Inject
    public RoomLiveDayPresenter(RoomApi roomApi) {
        this.roomApi = roomApi;
    }

    public void loadLiveDay(int room_id) {
        Observable<RoomLiveDayResponse> observable = roomApi.getRoomLiveDays(room_id);
        compositeSubscription.add(observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(RoomLiveDayShowLoadingAction.of(this)).doOnTerminate(RoomLiveDayHideLoadingAction.of(this)).subscribe(new ApiSubscriber<RoomLiveDayResponse>(){

            @Override
            public void onSuccess(RoomLiveDayResponse response) {
                // showLiveDays runs only when handleResponseCode accepts the response's code. A
                // rejected code leaves the view as it was, apart from the loading state.
                if(handleResponseCode(response.getCode())){
                    getView().showLiveDays(response);
                }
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
