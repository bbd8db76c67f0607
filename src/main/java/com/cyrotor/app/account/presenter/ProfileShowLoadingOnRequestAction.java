/*
 * Adapts ProfilePresenter.showLoadingOnRequest to an RxJava Action0 for doOnSubscribe in
 * uploadProfile, so loading shows when the profile request is subscribed.
 */
package com.cyrotor.app.account.presenter;

import rx.functions.Action0;

final class ProfileShowLoadingOnRequestAction implements Action0 {
    private final ProfilePresenter presenter;

    private ProfileShowLoadingOnRequestAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each call creates a new action holding the given presenter.
     */
    public static Action0 create(ProfilePresenter presenter) {
        return new ProfileShowLoadingOnRequestAction(presenter);
    }

    private static Action0 newInstance(ProfilePresenter presenter) {
        return new ProfileShowLoadingOnRequestAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoadingOnRequest();
    }
}
