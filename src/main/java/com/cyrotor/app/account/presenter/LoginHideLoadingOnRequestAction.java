/*
 * Wraps LoginPresenter.hideLoadingOnRequest as an RxJava Action0 that loginWithPassword passes to
 * doOnTerminate, hiding loading once the request completes or fails.
 */
package com.cyrotor.app.account.presenter;

import rx.functions.Action0;

final class LoginHideLoadingOnRequestAction implements Action0 {
    private final LoginPresenter presenter;

    private LoginHideLoadingOnRequestAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each call returns a new action holding the given presenter.
     */
    public static Action0 create(LoginPresenter presenter) {
        return new LoginHideLoadingOnRequestAction(presenter);
    }

    private static Action0 newInstance(LoginPresenter presenter) {
        return new LoginHideLoadingOnRequestAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoadingOnRequest();
    }
}
