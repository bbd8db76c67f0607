/*
 * Updates the user's profile and uploads an avatar image through the injected UserApi. Both
 * requests run on an io thread and deliver on the main thread. Each shows the loading view on
 * subscribe and hides it on termination through Action0 classes that call back into the
 * package-private show and hide methods. Results go to the view only when handleResponseCode
 * accepts the response code.
 */
package com.cyrotor.app.account.presenter;

import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.data.api.UserApi;
import com.cyrotor.app.data.model.User;
import com.cyrotor.app.data.net.response.user.UserUploadImageResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.ui.module.account.view.ProfileView;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for user profile
 */

public class ProfilePresenter extends BaseRequestPresenter<ProfileView> {
    /**
     * Set once by the injected constructor and used by both requests.
     */
    private UserApi userApi;

    @Inject
    public ProfilePresenter(UserApi userApi) {
        this.userApi = userApi;
    }

    /**
     * 更新用户信息
     */
    public void uploadProfile(String userNickName, String userPass, String userPhone, String userLong,
                              String userLat, String openID, @UserApi.OtherType int otherType, String sCode,
                              int userID, String userHeadImage){
        // The arguments are passed in the same order as register's parameters. Reordering
        // either side mixes up fields.
        final Observable<User> observable = userApi.register(userNickName, userPass, userPhone, userLong, userLat, openID, otherType, sCode, userID, userHeadImage);
        // Kept in the inherited composite so unsubscribing it cancels the request; hiding runs on
        // the main thread because doOnTerminate follows observeOn.
        compositeSubscription.add(
                observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ProfileShowLoadingOnRequestAction.create(this))
                .doOnTerminate(ProfileHideLoadingOnRequestAction.create(this))
                .subscribe(new ApiSubscriber<User>() {
                    @Override
                    public void onSuccess(User user) {
                        // showUserInfo fires only when handleResponseCode accepts the code.
                        // Otherwise this method makes no view call.
                        if (handleResponseCode(user.getCode())){
                            getView().showUserInfo(user);
                        }
                    }

                    // Unlike LoginPresenter, this does not call ApiSubscriber's own onError; only
                    // the view handles the failure.
                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e);
                    }
                })
        );
    }

    /**
     * Run by ProfileShowLoadingOnRequestAction for uploadProfile; same effect as showLoading.
     */
    final void showLoadingOnRequest(){
        getView().showLoading();
    }

    final void hideLoadingOnRequest(){
        getView().hideLoading();
    }

    /**
     * 上传图像
     *
     * @param file 图像文件
     */
    public void uploadAvatar(File file) {
        final Observable<UserUploadImageResponse> observable = userApi.uploadImage(file);
        // Threading is the same as in uploadProfile despite the operator order: subscribeOn moves
        // the upload to io, and observeOn delivers on the main thread.
        compositeSubscription.add(
                observable
                .observeOn(AndroidSchedulers.mainThread())
                //subscribe on a background thread
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ProfileShowLoadingAction.create(this))
                .doOnTerminate(ProfileHideLoadingAction.create(this))
                .subscribe(new ApiSubscriber<UserUploadImageResponse>() {
                    // There is no onError override, so failures get only ApiSubscriber's default
                    // handling and no showError call.
                    @Override
                    public void onSuccess(UserUploadImageResponse userUploadImageResponse) {
                        // As in uploadProfile, the head image reaches the view only when
                        // handleResponseCode accepts the code.
                        if (handleResponseCode(userUploadImageResponse.getCode())){
                            getView().onHeadImageUploaded(userUploadImageResponse.getUserHeadImg());
                        }
                    }
                })
        );
    }

    /**
     * Run by ProfileShowLoadingAction when uploadAvatar subscribes.
     */
    final void showLoading(){
        getView().showLoading();
    }

    /**
     * Run by ProfileHideLoadingAction when the upload terminates.
     */
    final void hideLoading(){
        getView().hideLoading();
    }
}
