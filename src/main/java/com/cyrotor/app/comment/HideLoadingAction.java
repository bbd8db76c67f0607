/*
 * Action0 that calls AddCommentPresenter.hideLoading, used by addComment's doOnTerminate; it is
 * distinct from the same-named class in the collect package.
 */
package com.cyrotor.app.comment;

import rx.functions.Action0;

final class HideLoadingAction implements Action0 {
  private final AddCommentPresenter presenter;

  private HideLoadingAction(AddCommentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.hideLoading();
  }

  public static Action0 create(AddCommentPresenter presenter) {
    return new HideLoadingAction(presenter);
  }
}
