/*
 * Wraps an AroundPresenter as an RxJava Action0 that loadAround passes to doOnSubscribe. Its call
 * runs showAroundLoading as the around-types request is subscribed.
 */
package com.cyrotor.app.presenter.experience;

import rx.functions.Action0;

final class ShowAroundLoadingAction implements Action0 {
    private final AroundPresenter presenter;

    private ShowAroundLoadingAction(AroundPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(AroundPresenter presenter) {
        return new ShowAroundLoadingAction(presenter);
    }

    @Override
    public void call() {
            presenter.showAroundLoading();
    }
}
