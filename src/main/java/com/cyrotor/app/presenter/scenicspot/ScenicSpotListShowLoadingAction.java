/*
 * Adapts a ScenicSpotListPresenter to RxJava's Action0, so that the list request's doOnSubscribe
 * can call its package-private showLoading, which starts the list loading state.
 */
package com.cyrotor.app.presenter.scenicspot;

import rx.functions.Action0;

final class ScenicSpotListShowLoadingAction implements Action0 {
    private final ScenicSpotListPresenter presenter;

    private ScenicSpotListShowLoadingAction(ScenicSpotListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.showLoading();
    }

    public static Action0 of(ScenicSpotListPresenter presenter) {
        return new ScenicSpotListShowLoadingAction(presenter);
    }
}
