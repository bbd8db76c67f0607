/*
 * Wraps AddOrderPresenter.hideLoading in an RxJava Action0. addOrder passes a new instance to
 * doOnTerminate, so the loading indicator clears after the order request finishes or fails.
 */
package com.cyrotor.app.order.presenter;

import rx.functions.Action0;

final class HideAddLoadingAction implements Action0{
  private final AddOrderPresenter presenter;
  
  private HideAddLoadingAction(AddOrderPresenter presenter){  
    this.presenter = presenter;
  }
  
  @Override public void call() {
    presenter.hideLoading();
  }
  
  public static Action0 create(AddOrderPresenter presenter) {
    return newInstance(presenter);
  }
  
  private static Action0 newInstance(AddOrderPresenter presenter) {
    return new HideAddLoadingAction(presenter);
  }
}
