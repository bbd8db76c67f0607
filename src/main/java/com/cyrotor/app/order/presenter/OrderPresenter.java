/*
 * Runs three order requests for OrderDetailView: loading an order's details, checking it out, and
 * cancelling it. Each request follows the same Rx chain: io scheduler for the call, main thread
 * for results, a show step on subscribe and a hide step on termination. Each request has its own
 * pair of Action0 wrappers, but all three pairs call the view's single showLoading and
 * hideLoading. The first request to finish therefore hides the indicator even while another is
 * still running. Only responses whose code passes handleResponseCode reach the view.
 */
package com.cyrotor.app.order.presenter;

import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.data.api.OrderApi;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.order.OrderCheckOutResposne;
import com.cyrotor.app.data.net.response.order.OrderDetailsResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.ui.module.order.view.OrderDetailView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderPresenter extends BaseRequestPresenter<OrderDetailView> {

    OrderApi api;

    @Inject
    public OrderPresenter(OrderApi api) {
        this.api = api;
    }

    /**
     * Success hands the whole details response to showDetails. Errors fall through to
     * ApiSubscriber's default onError, because this subscriber does not override it.
     */
    public void loadOrderDetails(int userId, String orderNo){
        Observable<OrderDetailsResponse> observable = api.getOrderDetails(userId, orderNo);
        compositeSubscription.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowDetailLoadingAction.create(this))
                .doOnTerminate(HideDetailLoadingAction.create(this))
                .subscribe(new ApiSubscriber<OrderDetailsResponse>() {
                    @Override
                    public void onSuccess(OrderDetailsResponse details) {
                        if (handleResponseCode(details.getCode())) {
                            getView().showDetails(details);
                        }
                    }
                }));
    }

    /**
     * Package-private hooks for ShowDetailLoadingAction and HideDetailLoadingAction.
     */
    final void showDetailLoading(){
        getView().showLoading();
    }

    final void hideDetailLoading(){
        getView().hideLoading();
    }

    /**
     * The chain has the same structure as loadOrderDetails. Only the endpoint, the action pair and
     * the view callback differ.
     */
    public void checkOutOrder(int userId, String orderNo){
        Observable<OrderCheckOutResposne> observable = api.getCheckOut(userId, orderNo);
        compositeSubscription.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowCheckOutLoadingAction.create(this))
                .doOnTerminate(HideCheckOutLoadingAction.create(this))
                .subscribe(new ApiSubscriber<OrderCheckOutResposne>() {
                    @Override
                    public void onSuccess(OrderCheckOutResposne checkOut) {
                        if (handleResponseCode(checkOut.getCode())) {
                            getView().showCheckOut(checkOut);
                        }
                    }
                }));
    }

    final void showCheckOutLoading(){
        getView().showLoading();
    }

    final void hideCheckOutLoading(){
        getView().hideLoading();
    }

    /**
     * The arguments go to api.cancelOrder with orderNo first and userId second, the reverse of the
     * parameter order here and of the other two calls.
     */
    public void cancelOrder(int userId, String orderNo){
        Observable<BaseResponse> observable = api.cancelOrder(orderNo, userId);
        compositeSubscription.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowCancelLoadingAction.create(this))
                .doOnTerminate(HideCancelLoadingAction.create(this))
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (handleResponseCode(response.getCode())) {
                            // The view gets no response body here; only an accepted code triggers
                            // dismissLoading.
                            getView().dismissLoading();
                        }
                    }
                }));
    }

    /**
     * Called by the cancel action pair. The visible effect is the same as the detail and checkout
     * hooks, because all three use the view's single indicator.
     */
    final void showCancelLoading(){
        getView().showLoading();
    }

    final void hideCancelLoading(){
        getView().hideLoading();
    }
}
