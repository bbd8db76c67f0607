/*
 * Wraps OrderListPresenter.hideLoading in an RxJava Action0. loadOrderList passes a new instance
 * to doOnTerminate, which ends with the view's list-specific loading indicator being hidden.
 */
package com.cyrotor.app.order.presenter;

import rx.functions.Action0;

final class HideListLoadingAction implements Action0{
  private final OrderListPresenter presenter;
  
  private HideListLoadingAction(OrderListPresenter presenter){  
    this.presenter = presenter;
  }
  
  @Override public void call() {
    presenter.hideLoading();
  }
  
  public static Action0 create(OrderListPresenter presenter) {
    return newInstance(presenter);
  }
  
  private static Action0 newInstance(OrderListPresenter presenter) {
    return new HideListLoadingAction(presenter);
  }
}
