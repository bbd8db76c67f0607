/*
 * Adapts an AroundDetailsPresenter to RxJava's Action0 so that loadAroundDetails can pass it to
 * doOnTerminate. There its call runs hideLoading after completion or error.
 */
package com.cyrotor.app.presenter.experience;

import rx.functions.Action0;

final class HideLoadingAction implements Action0 {
    private final AroundDetailsPresenter presenter;

    private HideLoadingAction(AroundDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(AroundDetailsPresenter presenter) {
        return new HideLoadingAction(presenter);
    }

    @Override
    public void call() {
            presenter.hideLoading();
    }
}
