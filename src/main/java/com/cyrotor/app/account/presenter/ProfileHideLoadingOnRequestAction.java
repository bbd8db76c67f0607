package com.cyrotor.app.account.presenter;

final class ProfileHideLoadingOnRequestAction implements rx.b.b {
    /**
     * Forwards call() to ProfilePresenter.hideLoadingOnRequest, the pair used by uploadProfile.
     */
    private final ProfilePresenter presenter;

    private ProfileHideLoadingOnRequestAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.b.b create(ProfilePresenter presenter) {
        return new ProfileHideLoadingOnRequestAction(presenter);
    }

    private static rx.b.b newInstance(ProfilePresenter presenter) {
        return new ProfileHideLoadingOnRequestAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoadingOnRequest();
    }
}
