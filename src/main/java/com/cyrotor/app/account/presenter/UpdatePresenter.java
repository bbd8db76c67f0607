/*
 * Sends the account, new password and verification code to UserApi.findPassword and tells the view
 * when the server accepts them. The request runs on an io thread and delivers on the main thread.
 * Loading is shown on subscribe and hidden on termination through UpdateShowLoadingAction and
 * UpdateHideLoadingAction.
 */
package com.cyrotor.app.account.presenter;

import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.data.api.UserApi;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.ui.module.account.view.UpdateView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for updating user
 */

public class UpdatePresenter extends BaseRequestPresenter<UpdateView> {
    /**
     * Set once by the injected constructor.
     */
    private UserApi userApi;

    @Inject
    public UpdatePresenter(UserApi userApi) {
        this.userApi = userApi;
    }

    /**
     * 修改用户信息
     */
    public void updateUser(String account, String password, String verifyCode) {
        final Observable<BaseResponse> observable = userApi.findPassword(account, password, verifyCode);
        // Adding the subscription to the inherited composite lets it be cancelled along with the
        // presenter's other subscriptions.
        compositeSubscription.add(
                observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(UpdateShowLoadingAction.create(this))
                .doOnTerminate(UpdateHideLoadingAction.create(this))
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // A code that handleResponseCode rejects ends here without
                        // onUpdateSuccess.
                        if (handleResponseCode(response.getCode())){
                            getView().onUpdateSuccess();
                        }
                    }

                    // Does not call super, so ApiSubscriber's own error handling does not run and
                    // only the view shows the error.
                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e);
                    }
                })
        );
    }

    final void showLoading(){
        getView().showLoading();
    }

    final void hideLoading(){
        getView().hideLoading();
    }
}
