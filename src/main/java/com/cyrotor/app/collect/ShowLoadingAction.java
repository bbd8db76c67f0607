/*
 * Action0 that calls CollectPresenter.showLoading; collect passes it to doOnSubscribe so loading
 * starts when the request is subscribed.
 */
package com.cyrotor.app.collect;

import rx.functions.Action0;

final class ShowLoadingAction implements Action0 {
  private final CollectPresenter presenter;

  private ShowLoadingAction(CollectPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.showLoading();
  }

  public static Action0 create(CollectPresenter presenter) {
    return new ShowLoadingAction(presenter);
  }
}
