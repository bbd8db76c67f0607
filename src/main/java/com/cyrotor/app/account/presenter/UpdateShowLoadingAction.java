/*
 * Wraps UpdatePresenter.showLoading as an RxJava Action0 that updateUser passes to doOnSubscribe,
 * so loading shows when the request is subscribed.
 */
package com.cyrotor.app.account.presenter;

import rx.functions.Action0;

/**
 * 显示加载中
 */
final class UpdateShowLoadingAction implements Action0 {
    private final UpdatePresenter presenter;

    private UpdateShowLoadingAction(UpdatePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each call returns a new action bound to the given presenter.
     */
    public static Action0 create(UpdatePresenter presenter) {
        return new UpdateShowLoadingAction(presenter);
    }

    private static Action0 newInstance(UpdatePresenter presenter) {
        return new UpdateShowLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoading();
    }
}
