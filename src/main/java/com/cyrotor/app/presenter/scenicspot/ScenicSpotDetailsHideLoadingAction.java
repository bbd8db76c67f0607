/*
 * Adapts a ScenicSpotDetailsPresenter to RxJava's Action0, so that the details request's
 * doOnTerminate can call the presenter's package-private hideLoading once the request completes or
 * fails.
 */
package com.cyrotor.app.presenter.scenicspot;

import rx.functions.Action0;

final class ScenicSpotDetailsHideLoadingAction implements Action0 {
    private final ScenicSpotDetailsPresenter presenter;

    private ScenicSpotDetailsHideLoadingAction(ScenicSpotDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.hideLoading();
    }

    public static Action0 of(ScenicSpotDetailsPresenter presenter) {
        return new ScenicSpotDetailsHideLoadingAction(presenter);
    }
}
