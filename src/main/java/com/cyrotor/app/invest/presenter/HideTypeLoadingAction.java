/*
 * Wraps InvestTypePresenter.hideLoading in an RxJava Action0. loadInvestTypes gets a new instance
 * from create and passes it to doOnTerminate, so the view's loading indicator clears when the
 * request ends.
 */
package com.cyrotor.app.invest.presenter;

import rx.functions.Action0;

final class HideTypeLoadingAction implements Action0{
  private final InvestTypePresenter presenter;
  
  private HideTypeLoadingAction(InvestTypePresenter presenter){  
    this.presenter = presenter;
  }
  
  @Override public void call() {
    presenter.hideLoading();
  }
  
  public static Action0 create(InvestTypePresenter presenter) {
    return newInstance(presenter);
  }
  
  private static Action0 newInstance(InvestTypePresenter presenter) {
    return new HideTypeLoadingAction(presenter);
  }
}
