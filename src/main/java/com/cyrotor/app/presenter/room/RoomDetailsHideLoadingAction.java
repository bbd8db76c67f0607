/*
 * Wraps a RoomDetailsPresenter in an RxJava Action0 so that the request chain's doOnTerminate step
 * can call the presenter's package-private hideLoading.
 */
package com.cyrotor.app.presenter.room;

import rx.functions.Action0;

final class RoomDetailsHideLoadingAction implements Action0 {
    private final RoomDetailsPresenter presenter;

    private RoomDetailsHideLoadingAction(RoomDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.hideLoading();
    }

    public static Action0 of(RoomDetailsPresenter presenter) {
        return new RoomDetailsHideLoadingAction(presenter);
    }
}
