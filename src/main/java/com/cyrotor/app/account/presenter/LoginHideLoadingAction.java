package com.cyrotor.app.account.presenter;

final class LoginHideLoadingAction implements rx.b.b {
    /**
     * Forwards call() to LoginPresenter.hideLoading, the pair used by third-party account login.
     */
    private final LoginPresenter presenter;

    private LoginHideLoadingAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.b.b create(LoginPresenter presenter) {
        return new LoginHideLoadingAction(presenter);
    }

    private static rx.b.b newInstance(LoginPresenter presenter) {
        return new LoginHideLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
