package com.cyrotor.app.account.presenter;

/**
 * 显示加载中
 */
final class UpdateShowLoadingAction implements rx.b.b {
    /**
     * Forwards call() to UpdatePresenter.showLoading. It holds the presenter for as long as the
     * action lives.
     */
    private final UpdatePresenter presenter;

    private UpdateShowLoadingAction(UpdatePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.b.b create(UpdatePresenter presenter) {
        return new UpdateShowLoadingAction(presenter);
    }

    private static rx.b.b newInstance(UpdatePresenter presenter) {
        return new UpdateShowLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoading();
    }
}
