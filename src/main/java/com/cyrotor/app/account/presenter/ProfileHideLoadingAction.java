package com.cyrotor.app.account.presenter;

final class ProfileHideLoadingAction implements rx.b.b {
    /**
     * Forwards call() to ProfilePresenter.hideLoading, the pair used by avatar upload.
     */
    private final ProfilePresenter presenter;

    private ProfileHideLoadingAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.b.b create(ProfilePresenter presenter) {
        return new ProfileHideLoadingAction(presenter);
    }

    private static rx.b.b newInstance(ProfilePresenter presenter) {
        return new ProfileHideLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
