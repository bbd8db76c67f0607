/*
 * Action0 that calls CommentListPresenter.hideLoading; loadComments uses it as the doOnTerminate
 * hook so loading ends on both completion and error.
 */
package com.cyrotor.app.comment;

import rx.functions.Action0;

final class CommentListHideLoadingAction implements Action0 {
  private final CommentListPresenter presenter;

  private CommentListHideLoadingAction(CommentListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.hideLoading();
  }

  public static Action0 create(CommentListPresenter presenter) {
    return new CommentListHideLoadingAction(presenter);
  }
}
