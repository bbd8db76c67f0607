/*
 * Fetches one page of a user's orders, filtered by status, and feeds them to a generic ListView.
 * Loading uses the view's list-specific indicator, through ShowListLoadingAction and
 * HideListLoadingAction. An accepted response goes to showData. Errors pass through
 * ApiSubscriber's handling and then to the view's showError.
 */
package com.cyrotor.app.order.presenter;

import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.data.api.OrderApi;
import com.cyrotor.app.data.net.response.order.OrderListResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.mvp.view.ListView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderListPresenter extends BaseRequestPresenter<ListView> {

    OrderApi api;

    @Inject
    public OrderListPresenter(OrderApi api) {
        this.api = api;
    }

    /**
     * All three arguments go to getOrderList unchanged. Each call starts a separate request and
     * adds it to compositeSubscription alongside earlier ones.
     */
    public void loadOrderList(int userId, int page, @OrderApi.OrderStatus int status){
        Observable<OrderListResponse> observable = api.getOrderList(userId, page, status);
        // doOnSubscribe fires on the calling thread. doOnTerminate comes after observeOn, so it
        // fires on the main thread once the page arrives or the request fails.
        compositeSubscription.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowListLoadingAction.create(this))
                .doOnTerminate(HideListLoadingAction.create(this))
                .subscribe(new ApiSubscriber<OrderListResponse>() {
                    @Override
                    public void onSuccess(OrderListResponse response) {
                        if (handleResponseCode(response.getCode())) {
                            getView().showData(response);
                        }
                    }

                    // super.onError runs before the view is told, so the base error handling
                    // always happens first.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showError(e);
                    }
                }));
    }

    /**
     * These call showListLoading and hideListLoading, not showLoading, so list paging has its own
     * indicator on ListView.
     */
    final void showLoading(){
        getView().showListLoading();
    }

    final void hideLoading(){
        getView().hideListLoading();
    }
}
