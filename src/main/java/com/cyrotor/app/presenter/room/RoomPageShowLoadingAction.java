/*
 * Adapts a RoomPagePresenter to RxJava's Action0, so that the room page request's doOnSubscribe
 * can call its package-private showLoading, which shows the list loading state.
 */
package com.cyrotor.app.presenter.room;

import rx.functions.Action0;

final class RoomPageShowLoadingAction  implements Action0 {
    private final RoomPagePresenter presenter;

    private RoomPageShowLoadingAction(RoomPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.showLoading();
    }

    public static Action0 of(RoomPagePresenter presenter) {
        return new RoomPageShowLoadingAction(presenter);
    }
}
