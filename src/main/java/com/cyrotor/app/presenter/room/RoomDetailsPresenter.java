/*
 * Fetches one room's details from RoomApi and passes them to a RoomDetailsView, with a loading
 * state around the request. loadRoomDetails runs the call on the IO scheduler and delivers results
 * on the Android main thread. It adds the subscription to the inherited compositeSubscription. The
 * show and hide loading actions call back into this presenter's showLoading and hideLoading, and
 * failures go to the view's showError.
 */
package com.cyrotor.app.presenter.room;

import com.cyrotor.app.data.api.RoomApi;
import com.cyrotor.app.data.net.response.room.RoomDetailsRepsonse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.ui.module.room.view.RoomDetailsView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RoomDetailsPresenter extends BaseRequestPresenter<RoomDetailsView> {
    private RoomApi roomApi;

    @Inject
    public RoomDetailsPresenter(RoomApi roomApi){
        this.roomApi = roomApi;
    }

    public void loadRoomDetails(int room_id)
    {
        Observable<RoomDetailsRepsonse> observable = roomApi.getRoomDetails(room_id);
        // Loading starts when the chain is subscribed and ends when the request completes or
        // fails.
        compositeSubscription.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(RoomDetailsShowLoadingAction.of(this)).doOnTerminate(RoomDetailsHideLoadingAction.of(this)).subscribe(new ApiSubscriber<RoomDetailsRepsonse>() {
            @Override
            public void onSuccess(RoomDetailsRepsonse repsonse) {
                // The view is updated only when handleResponseCode accepts the response code;
                // otherwise nothing here touches the view.
                if(handleResponseCode(repsonse.getCode())){
                    getView().showRoomDetails(repsonse);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                getView().showError(throwable);
            }
        }));
    }

    final void showLoading()
    {
        getView().showLoading();
    }

    final void hideLoading()
    {
        getView().hideLoading();
    }
}
