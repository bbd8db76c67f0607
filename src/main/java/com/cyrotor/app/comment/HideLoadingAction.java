package com.cyrotor.app.comment;

/**
 * Holds the presenter so its package-private hideLoading can be passed as an action.
 */
final class HideLoadingAction implements rx.b.b {
  private final AddCommentPresenter presenter;

  private HideLoadingAction(AddCommentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.hideLoading();
  }

  public static rx.b.b create(AddCommentPresenter presenter) {
    return new HideLoadingAction(presenter);
  }
}
