/*
 * Adapts a ScenicSpotListPresenter to RxJava's Action0, so that the list request's doOnTerminate
 * can call its package-private hideLoading, which ends the list loading state.
 */
package com.cyrotor.app.presenter.scenicspot;

import rx.functions.Action0;

final class ScenicSpotListHideLoadingAction implements Action0 {
    private final ScenicSpotListPresenter presenter;

    private ScenicSpotListHideLoadingAction(ScenicSpotListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.hideLoading();
    }

    public static Action0 of(ScenicSpotListPresenter presenter) {
        return new ScenicSpotListHideLoadingAction(presenter);
    }
}
