/*
 * Wraps OrderListPresenter.showLoading in an RxJava Action0. loadOrderList passes a new instance
 * to doOnSubscribe, and that shows the view's list-specific loading indicator.
 */
package com.cyrotor.app.order.presenter;

import rx.functions.Action0;

final class ShowListLoadingAction implements Action0{
  private final OrderListPresenter presenter;
  
  private ShowListLoadingAction(OrderListPresenter presenter){  
    this.presenter = presenter;
  }
  
  @Override public void call() {
    presenter.showLoading();
  }
  
  public static Action0 create(OrderListPresenter presenter) {
    return newInstance(presenter);
  }
  
  private static Action0 newInstance(OrderListPresenter presenter) {
    return new ShowListLoadingAction(presenter);
  }
}
