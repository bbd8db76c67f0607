package com.cyrotor.app.account.presenter;

final class ProfileShowLoadingAction implements rx.b.b {
    /**
     * Forwards call() to ProfilePresenter.showLoading, the pair used by avatar upload.
     */
    private final ProfilePresenter presenter;

    private ProfileShowLoadingAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.b.b create(ProfilePresenter presenter) {
        return new ProfileShowLoadingAction(presenter);
    }

    private static rx.b.b newInstance(ProfilePresenter presenter) {
        return new ProfileShowLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoading();
    }
}
