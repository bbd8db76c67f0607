package com.cyrotor.app.comment;

/**
 * Separate from HideLoadingAction, which only accepts an AddCommentPresenter, not a
 * CommentListPresenter.
 */
final class CommentListHideLoadingAction implements rx.b.b {
  private final CommentListPresenter presenter;

  private CommentListHideLoadingAction(CommentListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.hideLoading();
  }

  public static rx.b.b create(CommentListPresenter presenter) {
    return new CommentListHideLoadingAction(presenter);
  }
}
