/*
 * Wraps ProfilePresenter.hideLoading as an RxJava Action0 that uploadAvatar passes to
 * doOnTerminate, so loading hides when the upload ends.
 */
package com.cyrotor.app.account.presenter;

import rx.functions.Action0;

final class ProfileHideLoadingAction implements Action0 {
    private final ProfilePresenter presenter;

    private ProfileHideLoadingAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each call returns a new action bound to the given presenter.
     */
    public static Action0 create(ProfilePresenter presenter) {
        return new ProfileHideLoadingAction(presenter);
    }

    private static Action0 newInstance(ProfilePresenter presenter) {
        return new ProfileHideLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
