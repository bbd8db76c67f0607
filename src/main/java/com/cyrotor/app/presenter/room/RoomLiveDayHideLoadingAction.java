/*
 * Adapts a RoomLiveDayPresenter to RxJava's Action0, so that the request chain's doOnTerminate can
 * call its package-private hideLoading after the live-day request completes or fails.
 */
package com.cyrotor.app.presenter.room;

import rx.functions.Action0;

final class RoomLiveDayHideLoadingAction implements Action0 {
    private final RoomLiveDayPresenter presenter;

    private RoomLiveDayHideLoadingAction(RoomLiveDayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.hideLoading();
    }

    public static Action0 of(RoomLiveDayPresenter presenter) {
        return new RoomLiveDayHideLoadingAction(presenter);
    }
}
