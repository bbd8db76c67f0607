package com.cyrotor.app.comment;

/**
 * Separate from ShowLoadingAction, which only accepts an AddCommentPresenter, not a
 * CommentListPresenter.
 */
final class CommentListShowLoadingAction implements rx.b.b {
  private final CommentListPresenter presenter;

  private CommentListShowLoadingAction(CommentListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.showLoading();
  }

  public static rx.b.b create(CommentListPresenter presenter) {
    return new CommentListShowLoadingAction(presenter);
  }
}
