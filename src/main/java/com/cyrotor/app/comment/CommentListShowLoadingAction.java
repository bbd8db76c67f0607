/*
 * Action0 that calls CommentListPresenter.showLoading; loadComments uses it as the doOnSubscribe
 * hook so loading starts when the request is subscribed.
 */
package com.cyrotor.app.comment;

import rx.functions.Action0;

final class CommentListShowLoadingAction implements Action0 {
  private final CommentListPresenter presenter;

  private CommentListShowLoadingAction(CommentListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.showLoading();
  }

  public static Action0 create(CommentListPresenter presenter) {
    return new CommentListShowLoadingAction(presenter);
  }
}
