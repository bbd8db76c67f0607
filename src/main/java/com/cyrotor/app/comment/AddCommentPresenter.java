/*
 * Submits an order comment to the server and tells the view when it is accepted. addComment runs
 * OrderApi.addComment on the io scheduler and delivers results on the main thread. It shows
 * loading on subscribe and hides it on termination through this package's ShowLoadingAction and
 * HideLoadingAction. It calls onCommitSuccess only when handleResponseCode accepts the response
 * code.
 */
package com.cyrotor.app.comment;

import com.cyrotor.app.data.api.OrderApi;
import com.cyrotor.app.data.net.response.order.AddCommentResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.ui.module.comment.view.AddCommentView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddCommentPresenter extends BaseRequestPresenter<AddCommentView> {

    OrderApi api;

    @Inject
    public AddCommentPresenter(OrderApi api) {
        this.api = api;
    }

    /**
     * Requires an attached view, since the request is added to compositeSubscription. All four
     * arguments go to the API unchanged.
     */
    public void addComment(int userId, String orderNum, String comment, int commentLevel) {
        Observable<AddCommentResponse> observable = api.addComment(userId, orderNum, comment, commentLevel);

        compositeSubscription.add(
                observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(ShowLoadingAction.create(this))
                        .doOnTerminate(HideLoadingAction.create(this))
                        .subscribe(new ApiSubscriber<AddCommentResponse>() {
                            @Override
                            public void onSuccess(AddCommentResponse response) {
                                // Only an accepted code reaches onCommitSuccess. Unlike
                                // CollectPresenter, onError is not overridden, so failures are not
                                // sent to showError here.
                                if (handleResponseCode(response.getCode())) {
                                    getMvpView().onCommitSuccess();
                                }


                            }
                        })
        );
    }

    /**
     * Package-private so this package's ShowLoadingAction and HideLoadingAction can call it; they
     * are bound to this presenter, not to CollectPresenter.
     */
    final void showLoading() {
        getMvpView().showLoading();
    }

    final void hideLoading() {
        getMvpView().hideLoading();
    }
}
