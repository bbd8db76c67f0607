/*
 * Adapts a RoomPagePresenter to RxJava's Action0, so that the room page request's doOnTerminate
 * can call its package-private hideLoading, which hides the list loading state.
 */
package com.cyrotor.app.presenter.room;

import rx.functions.Action0;

final class RoomPageHideLoadingAction  implements Action0 {
    private final RoomPagePresenter presenter;

    private RoomPageHideLoadingAction(RoomPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.hideLoading();
    }

    public static Action0 of(RoomPagePresenter presenter) {
        return new RoomPageHideLoadingAction(presenter);
    }
}
