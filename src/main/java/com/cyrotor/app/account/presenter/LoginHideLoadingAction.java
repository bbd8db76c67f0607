/*
 * Wraps LoginPresenter.hideLoading as an RxJava Action0 that loginWithOtherAccount passes to
 * doOnTerminate, so loading hides when that request ends.
 */
package com.cyrotor.app.account.presenter;

import rx.functions.Action0;

final class LoginHideLoadingAction implements Action0 {
    private final LoginPresenter presenter;

    private LoginHideLoadingAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each call returns a new action bound to the given presenter.
     */
    public static Action0 create(LoginPresenter presenter) {
        return new LoginHideLoadingAction(presenter);
    }

    private static Action0 newInstance(LoginPresenter presenter) {
        return new LoginHideLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
