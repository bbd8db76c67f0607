/*
 * Drives the login screen. A password login and a third-party account login run as RxJava requests
 * through the injected UserApi, while the QQ, Weixin and Sina flows ask the share SDK for platform
 * user info and pass it to the view. Each request runs on an io thread and delivers on the main
 * thread. It shows the loading view when subscribed and hides it on termination through small
 * Action0 classes that call back into this presenter's package-private show and hide methods.
 * Results reach the view only when handleResponseCode accepts the server code.
 */
package com.cyrotor.app.account.presenter;

import android.app.Activity;

import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.data.api.UserApi;
import com.cyrotor.app.data.model.User;
import com.cyrotor.app.data.net.request.user.OtherLoginRequest;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.ui.module.account.view.LoginView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BaseRequestPresenter<LoginView> {
    /**
     * Set once by the injected constructor and used by both requests.
     */
    UserApi userApi;

    @Inject
    public LoginPresenter(UserApi userApi) {
        this.userApi = userApi;
    }

    /**
     * 使用密码登录
     */
    public void loginWithPassword(String account, String password) {
        final Observable<User> observable = userApi.login(account, password);
        // Added to the inherited composite so unsubscribing it cancels this request. doOnSubscribe
        // runs on the calling thread because it sits below subscribeOn, while doOnTerminate runs
        // on the main thread because it follows observeOn.
        compositeSubscription.add(
                observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoginShowLoadingOnRequestAction.create(this))
                .doOnTerminate(LoginHideLoadingOnRequestAction.create(this))
                .subscribe(new ApiSubscriber<User>() {
                    @Override
                    public void onSuccess(User user) {
                        // A reply whose code handleResponseCode rejects ends here with no success
                        // call to the view.
                        if (handleResponseCode(user.getCode())){
                            getView().onLoginSuccess(user);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber sees the error first; the view is then given the
                        // same throwable to display.
                        super.onError(e);
                        getView().showError(e);
                    }
                })
        );
    }

    /**
     * Run by LoginShowLoadingOnRequestAction in the password login chain; same effect as
     * showLoading.
     */
    final void showLoadingOnRequest() {
        getView().showLoading();
    }

    final void hideLoadingOnRequest() {
        getView().hideLoading();
    }

    /**
     * 使用qq登录
     *
     * @param activity activity
     * @param umShareAPI umShareAPI
     */
    public void loginWithQq(Activity activity, UMShareAPI umShareAPI) {
        // Loading is shown before the SDK call, and every callback except onStart hides it, so a
        // completed, failed or cancelled auth all clear it.
        getView().showLoading();
        umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                // The view receives the platform's key-value user info before loading is hidden.
                getView().onAuthComplete(share_media, action, map);
                getView().hideLoading();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                // Errors only clear the loading view; the throwable is not passed to the view.
                getView().hideLoading();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                getView().hideLoading();
            }
        });
    }

    /**
     * 使用微信登录
     *
     * @param activity activity
     * @param umShareAPI umShareAPI
     */
    public void loginWithWeixin(Activity activity, UMShareAPI umShareAPI) {
        // Same flow as loginWithQq, with the WEIXIN platform.
        getView().showLoading();
        umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                getView().onAuthComplete(share_media, action, map);
                getView().hideLoading();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                getView().hideLoading();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                getView().hideLoading();
            }
        });
    }

    /**
     * 使用微博登录
     *
     * @param activity activity
     * @param umShareAPI umShareAPI
     */
    public void loginWithSina(Activity activity, UMShareAPI umShareAPI) {
        // Same flow as loginWithQq, with the SINA platform.
        getView().showLoading();
        umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.SINA, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                getView().onAuthComplete(share_media, action, map);
                getView().hideLoading();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                getView().hideLoading();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                getView().hideLoading();
            }
        });
    }

    /**
     * 使用第三方账号登录
     *
     * @param request 登录请求参数
     */
    public void loginWithOtherAccount(OtherLoginRequest request) {
        final Observable<User> observable = userApi.otherLogin(request);
        // observeOn comes before subscribeOn here, but RxJava applies subscribeOn to the source
        // wherever it sits. Threading therefore matches loginWithPassword: work runs on io and
        // results arrive on the main thread.
        compositeSubscription.add(
                observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(LoginShowLoadingAction.create(this))
                .doOnTerminate(LoginHideLoadingAction.create(this))
                .subscribe(new ApiSubscriber<User>() {
                    // There is no onError override here, so failures get only ApiSubscriber's own
                    // handling and the view's showError is not called.
                    @Override
                    public void onSuccess(User user) {
                        // onBindSuccess fires only when handleResponseCode accepts the code.
                        if (handleResponseCode(user.getCode())){
                            getView().onBindSuccess(user);
                        }
                    }
                })
        );
    }

    /**
     * Run by LoginShowLoadingAction in the third-party login chain; same effect as
     * showLoadingOnRequest.
     */
    final void showLoading() {
        getView().showLoading();
    }

    /**
     * Counterpart of hideLoadingOnRequest, run by LoginHideLoadingAction when the third-party
     * login terminates.
     */
    final void hideLoading() {
        getView().hideLoading();
    }
}
