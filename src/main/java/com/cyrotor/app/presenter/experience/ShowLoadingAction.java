/*
 * Adapts an AroundDetailsPresenter to RxJava's Action0 so that loadAroundDetails can pass it to
 * doOnSubscribe. There its call runs showLoading when subscribing starts.
 */
package com.cyrotor.app.presenter.experience;

import rx.functions.Action0;

final class ShowLoadingAction implements Action0 {
    private final AroundDetailsPresenter presenter;

    private ShowLoadingAction(AroundDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(AroundDetailsPresenter presenter) {
        return new ShowLoadingAction(presenter);
    }

    @Override
    public void call() {
            presenter.showLoading();
    }
}
