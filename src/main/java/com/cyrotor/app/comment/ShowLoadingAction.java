package com.cyrotor.app.comment;

/**
 * Holds the presenter so its package-private showLoading can be passed as an action.
 */
final class ShowLoadingAction implements rx.b.b {
  private final AddCommentPresenter presenter;

  private ShowLoadingAction(AddCommentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.showLoading();
  }

  public static rx.b.b create(AddCommentPresenter presenter) {
    return new ShowLoadingAction(presenter);
  }
}
