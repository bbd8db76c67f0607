package com.cyrotor.app.account.presenter;

final class LoginShowLoadingOnRequestAction implements rx.b.b {
    /**
     * Forwards call() to LoginPresenter.showLoadingOnRequest, the pair used by password login.
     */
    private final LoginPresenter presenter;

    private LoginShowLoadingOnRequestAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.b.b create(LoginPresenter presenter) {
        return new LoginShowLoadingOnRequestAction(presenter);
    }

    private static rx.b.b newInstance(LoginPresenter presenter) {
        return new LoginShowLoadingOnRequestAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoadingOnRequest();
    }
}
