package com.cyrotor.app.account.presenter;

/**
 * 隐藏加载中
 */
final class UpdateHideLoadingAction implements rx.b.b {
    /**
     * Forwards call() to UpdatePresenter.hideLoading. It holds the presenter for as long as the
     * action lives.
     */
    private final UpdatePresenter presenter;

    private UpdateHideLoadingAction(UpdatePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.b.b create(UpdatePresenter presenter) {
        return new UpdateHideLoadingAction(presenter);
    }

    private static rx.b.b newInstance(UpdatePresenter presenter) {
        return new UpdateHideLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
