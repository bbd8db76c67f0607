/*
 * Adapts LoginPresenter.showLoading to an RxJava Action0, which loginWithOtherAccount hands to
 * doOnSubscribe so loading appears when the request is subscribed.
 */
package com.cyrotor.app.account.presenter;

import rx.functions.Action0;

final class LoginShowLoadingAction implements Action0 {
    private final LoginPresenter presenter;

    private LoginShowLoadingAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns a fresh action per call.
     */
    public static Action0 create(LoginPresenter presenter) {
        return new LoginShowLoadingAction(presenter);
    }

    private static Action0 newInstance(LoginPresenter presenter) {
        return new LoginShowLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoading();
    }
}
