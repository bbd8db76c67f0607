/*
 * Wraps InvestTypePresenter.showLoading in an RxJava Action0. loadInvestTypes passes it to
 * doOnSubscribe, so the loading indicator appears as soon as the request is subscribed.
 */
package com.cyrotor.app.invest.presenter;

import rx.functions.Action0;

final class ShowTypeLoadingAction implements Action0{
  private final InvestTypePresenter presenter;
  
  private ShowTypeLoadingAction(InvestTypePresenter presenter){  
    this.presenter = presenter;
  }
  
  @Override public void call() {
    presenter.showLoading();
  }
  
  public static Action0 create(InvestTypePresenter presenter) {
    return newInstance(presenter);
  }
  
  private static Action0 newInstance(InvestTypePresenter presenter) {
    return new ShowTypeLoadingAction(presenter);
  }
}
