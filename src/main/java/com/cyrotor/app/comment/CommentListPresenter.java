/*
 * Loads one page of comments and passes the server's response to the view. loadComments runs
 * CommentApi.getCommentList on the io scheduler and delivers results on the main thread. It shows
 * and hides loading through CommentListShowLoadingAction and CommentListHideLoadingAction. It
 * calls showComments only when handleResponseCode accepts the response code, and that call has
 * already reported any other code as an error.
 */
package com.cyrotor.app.comment;

import com.cyrotor.app.data.api.CommentApi;
import com.cyrotor.app.data.net.response.comment.CommentListResponse;
import com.cyrotor.app.data.subscriber.ApiSubscriber;
import com.cyrotor.app.base.BaseRequestPresenter;
import com.cyrotor.app.ui.module.comment.view.CommentListView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentListPresenter extends BaseRequestPresenter<CommentListView> {

    CommentApi api;

    @Inject
    public CommentListPresenter(CommentApi api) {
        this.api = api;
    }

    /**
     * Requires an attached view, since compositeSubscription is null outside attachView to
     * detachView. scId and pageIndex are passed to the request unchanged.
     */
    public void loadComments(int busId, int scId, int pageIndex) {
        Observable<CommentListResponse> observable = api.getCommentList(busId, scId, pageIndex);

        compositeSubscription.add(
                observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(CommentListShowLoadingAction.create(this))
                        .doOnTerminate(CommentListHideLoadingAction.create(this))
                        .subscribe(new ApiSubscriber<CommentListResponse>() {
                            @Override
                            public void onSuccess(CommentListResponse response) {
                                // The whole response object goes to showComments unchanged, with
                                // no unpacking or paging logic here.
                                if (handleResponseCode(response.getCode())) {
                                    getMvpView().showComments(response);
                                }


                            }
                        })
        );
    }

    /**
     * Package-private so the CommentList loading actions in this package can reach it; they are
     * separate from the AddCommentPresenter actions.
     */
    final void showLoading() {
        getMvpView().showLoading();
    }

    final void hideLoading() {
        getMvpView().hideLoading();
    }
}
