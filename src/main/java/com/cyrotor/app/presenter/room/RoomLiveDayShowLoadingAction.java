/*
 * Adapts a RoomLiveDayPresenter to RxJava's Action0, so that the request chain's doOnSubscribe can
 * call its package-private showLoading as the live-day request starts.
 */
package com.cyrotor.app.presenter.room;

import rx.functions.Action0;

final class RoomLiveDayShowLoadingAction implements Action0 {
    private final RoomLiveDayPresenter presenter;

    private RoomLiveDayShowLoadingAction(RoomLiveDayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.showLoading();
    }

    public static Action0 of(RoomLiveDayPresenter presenter) {
        return new RoomLiveDayShowLoadingAction(presenter);
    }
}
