/*
 * Wraps InvestInfoPresenter.showLoading in an RxJava Action0. loadInvestInfo passes it to
 * doOnSubscribe, so the loading indicator appears as soon as the request is subscribed.
 */
package com.cyrotor.app.invest.presenter;

import rx.functions.Action0;

final class ShowLoadingAction implements Action0{
  private final InvestInfoPresenter presenter;
  
  private ShowLoadingAction(InvestInfoPresenter presenter){  
    this.presenter = presenter;
  }
  
  @Override public void call() {
    presenter.showLoading();
  }
  
  public static Action0 create(InvestInfoPresenter presenter) {
    return newInstance(presenter);
  }
  
  private static Action0 newInstance(InvestInfoPresenter presenter) {
    return new ShowLoadingAction(presenter);
  }
}
