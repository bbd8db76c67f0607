/*
 * Wraps AddOrderPresenter.showLoading in an RxJava Action0. addOrder passes a new instance to
 * doOnSubscribe, so the loading indicator appears as soon as the order request is subscribed.
 */
package com.cyrotor.app.order.presenter;

import rx.functions.Action0;

final class ShowAddLoadingAction implements Action0{
  private final AddOrderPresenter presenter;
  
  private ShowAddLoadingAction(AddOrderPresenter presenter){  
    this.presenter = presenter;
  }
  
  @Override public void call() {
    presenter.showLoading();
  }
  
  public static Action0 create(AddOrderPresenter presenter) {
    return newInstance(presenter);
  }
  
  private static Action0 newInstance(AddOrderPresenter presenter) {
    return new ShowAddLoadingAction(presenter);
  }
}
