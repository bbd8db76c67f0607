/*
 * Wraps UpdatePresenter.hideLoading as an RxJava Action0 that updateUser passes to doOnTerminate,
 * so loading hides once the request completes or fails.
 */
package com.cyrotor.app.account.presenter;

import rx.functions.Action0;

/**
 * 隐藏加载中
 */
final class UpdateHideLoadingAction implements Action0 {
    private final UpdatePresenter presenter;

    private UpdateHideLoadingAction(UpdatePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each call returns a new action bound to the given presenter.
     */
    public static Action0 create(UpdatePresenter presenter) {
        return new UpdateHideLoadingAction(presenter);
    }

    private static Action0 newInstance(UpdatePresenter presenter) {
        return new UpdateHideLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
