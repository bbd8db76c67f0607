package com.cyrotor.app.account.presenter;

final class LoginShowLoadingAction implements rx.b.b {
    /**
     * Forwards call() to LoginPresenter.showLoading, the pair used by third-party account login.
     */
    private final LoginPresenter presenter;

    private LoginShowLoadingAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.b.b create(LoginPresenter presenter) {
        return new LoginShowLoadingAction(presenter);
    }

    private static rx.b.b newInstance(LoginPresenter presenter) {
        return new LoginShowLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoading();
    }
}
