package com.cyrotor.app.collect;

/**
 * Holds the presenter so its package-private showLoading can be passed as an action.
 */
final class ShowLoadingAction implements rx.b.b {
  private final CollectPresenter presenter;

  private ShowLoadingAction(CollectPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.showLoading();
  }

  public static rx.b.b create(CollectPresenter presenter) {
    return new ShowLoadingAction(presenter);
  }
}
