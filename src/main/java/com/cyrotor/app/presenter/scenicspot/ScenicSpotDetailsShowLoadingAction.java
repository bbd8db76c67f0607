/*
 * Adapts a ScenicSpotDetailsPresenter to RxJava's Action0, so that the details request's
 * doOnSubscribe can call the presenter's package-private showLoading when the request is
 * subscribed.
 */
package com.cyrotor.app.presenter.scenicspot;

import rx.functions.Action0;

final class ScenicSpotDetailsShowLoadingAction implements Action0 {
    private final ScenicSpotDetailsPresenter presenter;

    private ScenicSpotDetailsShowLoadingAction(ScenicSpotDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.showLoading();
    }

    public static Action0 of(ScenicSpotDetailsPresenter presenter) {
        return new ScenicSpotDetailsShowLoadingAction(presenter);
    }
}
