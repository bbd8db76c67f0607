/*
 * Wraps an AroundPresenter as an RxJava Action0 so that loadAround can pass it to doOnTerminate.
 * Its call runs hideAroundLoading when the around-types request completes or fails.
 */
package com.cyrotor.app.presenter.experience;

import rx.functions.Action0;

final class HideAroundLoadingAction implements Action0 {
    private final AroundPresenter presenter;

    private HideAroundLoadingAction(AroundPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(AroundPresenter presenter) {
        return new HideAroundLoadingAction(presenter);
    }

    @Override
    public void call() {
            presenter.hideAroundLoading();
    }
}
