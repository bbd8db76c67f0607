package com.cyrotor.app.account.presenter;

final class ProfileShowLoadingOnRequestAction implements rx.b.b {
    /**
     * Forwards call() to ProfilePresenter.showLoadingOnRequest, the pair used by uploadProfile.
     */
    private final ProfilePresenter presenter;

    private ProfileShowLoadingOnRequestAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.b.b create(ProfilePresenter presenter) {
        return new ProfileShowLoadingOnRequestAction(presenter);
    }

    private static rx.b.b newInstance(ProfilePresenter presenter) {
        return new ProfileShowLoadingOnRequestAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoadingOnRequest();
    }
}
