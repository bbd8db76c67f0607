/*
 * Wraps the presenter's showSceneryLoading call in an RxJava Action0, so it can be given wherever
 * an Action0 callback is taken.
 */
package com.cyrotor.app.presenter.experience;

import rx.functions.Action0;

/**
 * Action0 that forwards to AroundPresenter.showSceneryLoading and keeps a strong reference to the
 * presenter.
 */
final class ShowSceneryLoadingAction implements Action0 {
    private final AroundPresenter presenter;

    /**
     * Private, so instances come only from create.
     */
    private ShowSceneryLoadingAction(AroundPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(AroundPresenter presenter) {
        return new ShowSceneryLoadingAction(presenter);
    }

    @Override
    public void call() {
            presenter.showSceneryLoading();
    }
}
