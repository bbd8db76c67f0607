/*
 * Wraps the presenter's hideSceneryLoading call in an RxJava Action0, so it can be passed wherever
 * a callback with no arguments of that type is taken.
 */
package com.cyrotor.app.presenter.experience;

import rx.functions.Action0;

/**
 * Action0 that forwards to AroundPresenter.hideSceneryLoading and keeps a strong reference to the
 * presenter.
 */
final class HideSceneryLoadingAction implements Action0 {
    private final AroundPresenter presenter;

    /**
     * Private, so instances come only from create.
     */
    private HideSceneryLoadingAction(AroundPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(AroundPresenter presenter) {
        return new HideSceneryLoadingAction(presenter);
    }

    @Override
    public void call() {
            presenter.hideSceneryLoading();
    }
}
