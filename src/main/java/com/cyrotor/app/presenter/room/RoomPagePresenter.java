/*
 * Loads one page of rooms for a scenic spot and date range from RoomApi and shows it in a
 * ListView, or shows the view's empty state when the page has no rooms. loadRoomPage runs the call
 * on the IO scheduler and delivers results on the Android main thread. It wraps the request with
 * show and hide loading actions that reach this presenter's showLoading and hideLoading, and keeps
 * the subscription in the inherited compositeSubscription. Failures go to the view's showError.
 */
package com.cyrotor.app.presenter.room;

import com.cyrotor.app.data.api.RoomApi;
import com.cyrotor.app.data.net.response.room.RoomPageResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.mvp.view.ListView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RoomPagePresenter extends BaseRequestPresenter<ListView<RoomPageResponse>>
{
    private final RoomApi roomApi;

    @Inject
    public RoomPagePresenter(RoomApi roomApi){
        this.roomApi = roomApi;
    }

    /**
     * The page index, scenic spot id and both date strings go to getRoomPage unchanged. Nothing here
     * checks their range or format.
     */
    public void loadRoomPage(int current_page, int scenic_spot_id, String arrival_date, String departure_date)
    {
        Observable<RoomPageResponse> observable = roomApi.getRoomPage(current_page,scenic_spot_id,arrival_date,departure_date);
        compositeSubscription.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(RoomPageShowLoadingAction.of(this)).doOnTerminate(RoomPageHideLoadingAction.of(this)).subscribe(new ApiSubscriber<RoomPageResponse>()
        {
            @Override
            public void onSuccess(RoomPageResponse response)
            {
                if(handleResponseCode(response.getCode())){
                    // A null room list and an empty one are treated the same way. For example, a
                    // page with zero rooms calls showEmpty rather than showData.
                    if(response.getRoomList() != null && response.getRoomList().size() > 0){
                        getView().showData(response);
                    }else{
                        getView().showEmpty();
                    }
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
        getView().showListLoading();
    }

    final void hideLoading()
    {
        getView().hideListLoading();
    }
}
