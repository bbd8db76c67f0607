package com.cyrotor.app.presenter.experience;

import rx.functions.Action0;

/**
 * Action0 that forwards to AroundPresenter.hideSummaryLoading and keeps a strong reference to the
 * presenter.
 */
final class HideSummaryLoadingAction implements Action0 {
    private final AroundPresenter presenter;

    private HideSummaryLoadingAction(AroundPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(AroundPresenter presenter) {
        return new HideSummaryLoadingAction(presenter);
    }

    @Override
    public void call() {
            presenter.hideSummaryLoading();
    }
}
