package com.cyrotor.app.collect;

/**
 * Holds the presenter so its package-private hideLoading can be passed as an action.
 */
final class HideLoadingAction implements rx.b.b {
  private final CollectPresenter presenter;

  private HideLoadingAction(CollectPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.hideLoading();
  }

  public static rx.b.b create(CollectPresenter presenter) {
    return new HideLoadingAction(presenter);
  }
}
