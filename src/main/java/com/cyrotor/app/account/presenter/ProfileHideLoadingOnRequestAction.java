/*
 * Wraps ProfilePresenter.hideLoadingOnRequest as an RxJava Action0 that uploadProfile passes to
 * doOnTerminate, hiding loading once the profile request completes or fails.
 */
package com.cyrotor.app.account.presenter;

import rx.functions.Action0;

final class ProfileHideLoadingOnRequestAction implements Action0 {
    private final ProfilePresenter presenter;

    private ProfileHideLoadingOnRequestAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each call returns a new action holding the given presenter.
     */
    public static Action0 create(ProfilePresenter presenter) {
        return new ProfileHideLoadingOnRequestAction(presenter);
    }

    private static Action0 newInstance(ProfilePresenter presenter) {
        return new ProfileHideLoadingOnRequestAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoadingOnRequest();
    }
}
