/*
 * Wraps OrderPresenter.hideDetailLoading in an RxJava Action0. loadOrderDetails passes a new
 * instance to doOnTerminate, so the loading indicator clears after the details request ends.
 */
package com.cyrotor.app.order.presenter;

import rx.functions.Action0;

final class HideDetailLoadingAction implements Action0{
  private final OrderPresenter presenter;
  
  private HideDetailLoadingAction(OrderPresenter presenter){  
    this.presenter = presenter;
  }
  
  @Override public void call() {
    presenter.hideDetailLoading();
  }
  
  public static Action0 create(OrderPresenter presenter) {
    return newInstance(presenter);
  }
  
  private static Action0 newInstance(OrderPresenter presenter) {
    return new HideDetailLoadingAction(presenter);
  }
}
