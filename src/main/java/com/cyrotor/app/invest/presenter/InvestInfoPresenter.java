/*
 * Loads the data for one investment type from InvestApi and drives InvestInfoView. loadInvestInfo
 * subscribes to the request with loading show and hide hooks, then passes the response on only
 * when its code is accepted. The hooks are ShowLoadingAction and HideLoadingAction, which call
 * back into the package-private showLoading and hideLoading.
 */
package com.cyrotor.app.invest.presenter;

import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.data.api.InvestApi;
import com.cyrotor.app.data.net.response.invest.InvestInfoResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.ui.module.invest.view.InvestInfoView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches the investments of one type and passes them to InvestInfoView.
 */
public class InvestInfoPresenter extends BaseRequestPresenter<InvestInfoView> {

    InvestApi api;

    @Inject
    public InvestInfoPresenter(InvestApi api) {
        this.api = api;
    }

    public void loadInvestInfo(int investType){
        Observable<InvestInfoResponse> observable = api.getInvestInfo(investType);
        // The request runs on the io scheduler and its results arrive on the Android main thread.
        // doOnSubscribe runs on the thread that calls this method. doOnTerminate sits after
        // observeOn, so it runs on the main thread after either success or error.
        compositeSubscription.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowLoadingAction.create(this))
                .doOnTerminate(HideLoadingAction.create(this))
                .subscribe(new ApiSubscriber<InvestInfoResponse>() {
                    @Override
                    public void onSuccess(InvestInfoResponse response) {
                        // A response whose code handleResponseCode rejects never reaches the view.
                        if (handleResponseCode(response.getCode())) {
                            getView().showInvestInfo(response);
                        }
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
