/*
 * Action0 that calls AddCommentPresenter.showLoading, used by addComment's doOnSubscribe; it is
 * distinct from the same-named class in the collect package.
 */
package com.cyrotor.app.comment;

import rx.functions.Action0;

final class ShowLoadingAction implements Action0 {
  private final AddCommentPresenter presenter;

  private ShowLoadingAction(AddCommentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.showLoading();
  }

  public static Action0 create(AddCommentPresenter presenter) {
    return new ShowLoadingAction(presenter);
  }
}
