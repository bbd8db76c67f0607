/*
 * Adapts LoginPresenter.showLoadingOnRequest to an RxJava Action0 for doOnSubscribe in
 * loginWithPassword, so loading shows when the password request is subscribed.
 */
package com.cyrotor.app.account.presenter;

import rx.functions.Action0;

final class LoginShowLoadingOnRequestAction implements Action0 {
    private final LoginPresenter presenter;

    private LoginShowLoadingOnRequestAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each call creates a new action holding the given presenter.
     */
    public static Action0 create(LoginPresenter presenter) {
        return new LoginShowLoadingOnRequestAction(presenter);
    }

    private static Action0 newInstance(LoginPresenter presenter) {
        return new LoginShowLoadingOnRequestAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoadingOnRequest();
    }
}
