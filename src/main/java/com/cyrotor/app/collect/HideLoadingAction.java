/*
 * Action0 that calls CollectPresenter.hideLoading; collect passes it to doOnTerminate so loading
 * ends whether the request completes or fails.
 */
package com.cyrotor.app.collect;

import rx.functions.Action0;

final class HideLoadingAction implements Action0 {
  private final CollectPresenter presenter;

  private HideLoadingAction(CollectPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.hideLoading();
  }

  public static Action0 create(CollectPresenter presenter) {
    return new HideLoadingAction(presenter);
  }
}
