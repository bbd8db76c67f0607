/*
 * Submits a new order through OrderApi and reports the outcome to AddOrderView. The loading
 * indicator is shown on subscribe and hidden on termination through ShowAddLoadingAction and
 * HideAddLoadingAction. An accepted response goes to onOrderAdded along with the request's pay
 * type. A stream error is handled by the base subscriber and also forwarded to the view.
 */
package com.cyrotor.app.order.presenter;

import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.data.api.OrderApi;
import com.cyrotor.app.data.net.request.order.AddOrderRequest;
import com.cyrotor.app.data.net.response.order.AddOrderResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.ui.module.order.view.AddOrderView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddOrderPresenter extends BaseRequestPresenter<AddOrderView> {

    OrderApi api;

    @Inject
    public AddOrderPresenter(OrderApi api) {
        this.api = api;
    }

    /**
     * request is final because the anonymous subscriber reads its pay type after the response
     * arrives.
     */
    public void addOrder(final AddOrderRequest request){
        Observable<AddOrderResponse> observable = api.addOrder(request);
        // The call runs on the io scheduler. The response and doOnTerminate's hide step run on the
        // main thread.
        compositeSubscription.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowAddLoadingAction.create(this))
                .doOnTerminate(HideAddLoadingAction.create(this))
                .subscribe(new ApiSubscriber<AddOrderResponse>() {
                    @Override
                    public void onSuccess(AddOrderResponse response) {
                        if (handleResponseCode(response.getCode())) {
                            getView().onOrderAdded(request.getPayType(), response);
                        }
                    }

                    // super.onError runs first, so ApiSubscriber's own error handling happens
                    // before the view receives the throwable.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showError(e);
                    }
                }));
    }

    final void showLoading(){
        getView().showLoading();
    }

    final void hideLoading(){
        getView().hideLoading();
    }
}
