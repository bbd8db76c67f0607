package com.cyrotor.app.account.presenter;

final class LoginHideLoadingOnRequestAction implements rx.b.b {
    /**
     * Forwards call() to LoginPresenter.hideLoadingOnRequest, the pair used by password login.
     */
    private final LoginPresenter presenter;

    private LoginHideLoadingOnRequestAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.b.b create(LoginPresenter presenter) {
        return new LoginHideLoadingOnRequestAction(presenter);
    }

    private static rx.b.b newInstance(LoginPresenter presenter) {
        return new LoginHideLoadingOnRequestAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoadingOnRequest();
    }
}
