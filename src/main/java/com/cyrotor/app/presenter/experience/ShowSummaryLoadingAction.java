package com.cyrotor.app.presenter.experience;

import rx.functions.Action0;

/**
 * Action0 that forwards to AroundPresenter.showSummaryLoading and keeps a strong reference to the
 * presenter.
 */
final class ShowSummaryLoadingAction implements Action0 {
    private final AroundPresenter presenter;

    private ShowSummaryLoadingAction(AroundPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(AroundPresenter presenter) {
        return new ShowSummaryLoadingAction(presenter);
    }

    @Override
    public void call() {
            presenter.showSummaryLoading();
    }
}
