/*
 * Wraps an AroundListPresenter as an RxJava Action0 for doOnSubscribe in loadAroundList. Its call
 * runs showListLoading as the page request is subscribed.
 */
package com.cyrotor.app.presenter.experience;

import rx.functions.Action0;

final class ShowListLoadingAction implements Action0 {
    private final AroundListPresenter presenter;

    private ShowListLoadingAction(AroundListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(AroundListPresenter presenter) {
        return new ShowListLoadingAction(presenter);
    }

    @Override
    public void call() {
            presenter.showListLoading();
    }
}
