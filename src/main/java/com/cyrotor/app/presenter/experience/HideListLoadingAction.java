/*
 * Wraps an AroundListPresenter as an RxJava Action0 for doOnTerminate in loadAroundList. Its call
 * runs hideListLoading once the page request completes or fails.
 */
package com.cyrotor.app.presenter.experience;

import rx.functions.Action0;

final class HideListLoadingAction implements Action0 {
    private final AroundListPresenter presenter;

    private HideListLoadingAction(AroundListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(AroundListPresenter presenter) {
        return new HideListLoadingAction(presenter);
    }

    @Override
    public void call() {
            presenter.hideListLoading();
    }
}
