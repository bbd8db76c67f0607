/*
 * Loads the list of investment types from InvestApi and drives InvestTypeView. The request shows
 * loading on subscribe and hides it on completion or error. The response goes to the view only
 * when its code passes handleResponseCode.
 */
package com.cyrotor.app.invest.presenter;

import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.data.api.InvestApi;
import com.cyrotor.app.data.net.response.invest.InvestTypeResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.ui.module.invest.view.InvestTypeView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvestTypePresenter extends BaseRequestPresenter<InvestTypeView> {

    InvestApi api;

    @Inject
    public InvestTypePresenter(InvestApi api) {
        this.api = api;
    }

    public void loadInvestTypes(){
        Observable<InvestTypeResponse> observable = api.getInvestTypes();
        // subscribeOn puts the network call on the io scheduler wherever it sits in the chain.
        // observeOn delivers the response, and the hide hook placed after it, on the Android main
        // thread.
        compositeSubscription.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowTypeLoadingAction.create(this))
                .doOnTerminate(HideTypeLoadingAction.create(this))
                .subscribe(new ApiSubscriber<InvestTypeResponse>() {
                    @Override
                    public void onSuccess(InvestTypeResponse response) {
                        if (handleResponseCode(response.getCode())) {
                            getView().showInvestType(response);
                        }
                    }
                }));
    }

    /**
     * Package-private so ShowTypeLoadingAction and HideTypeLoadingAction can call these.
     */
    final void showLoading(){
        getView().showLoading();
    }

    final void hideLoading(){
        getView().hideLoading();
    }
}
