/*
 * Wraps OrderPresenter.hideCheckOutLoading in an RxJava Action0. checkOutOrder passes a new
 * instance to doOnTerminate, so the loading indicator clears after the checkout request ends.
 */
package com.cyrotor.app.order.presenter;

import rx.functions.Action0;

final class HideCheckOutLoadingAction implements Action0{
  private final OrderPresenter presenter;
  
  private HideCheckOutLoadingAction(OrderPresenter presenter){  
    this.presenter = presenter;
  }
  
  @Override public void call() {
    presenter.hideCheckOutLoading();
  }
  
  public static Action0 create(OrderPresenter presenter) {
    return newInstance(presenter);
  }
  
  private static Action0 newInstance(OrderPresenter presenter) {
    return new HideCheckOutLoadingAction(presenter);
  }
}
