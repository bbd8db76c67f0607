/*
 * Adapts ProfilePresenter.showLoading to an RxJava Action0, which uploadAvatar hands to
 * doOnSubscribe so loading appears when the upload is subscribed.
 */
package com.cyrotor.app.account.presenter;

import rx.functions.Action0;

final class ProfileShowLoadingAction implements Action0 {
    private final ProfilePresenter presenter;

    private ProfileShowLoadingAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns a fresh action per call.
     */
    public static Action0 create(ProfilePresenter presenter) {
        return new ProfileShowLoadingAction(presenter);
    }

    private static Action0 newInstance(ProfilePresenter presenter) {
        return new ProfileShowLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoading();
    }
}
