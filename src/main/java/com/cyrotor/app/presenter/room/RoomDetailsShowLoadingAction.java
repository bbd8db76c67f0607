/*
 * Wraps a RoomDetailsPresenter in an RxJava Action0 so that a doOnSubscribe step can call the
 * presenter's package-private showLoading when a request starts.
 */
package com.cyrotor.app.presenter.room;

import rx.functions.Action0;

final class RoomDetailsShowLoadingAction implements Action0 {
    private final RoomDetailsPresenter presenter;

    private RoomDetailsShowLoadingAction(RoomDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.showLoading();
    }

    public static Action0 of(RoomDetailsPresenter presenter) {
        return new RoomDetailsShowLoadingAction(presenter);
    }
}
