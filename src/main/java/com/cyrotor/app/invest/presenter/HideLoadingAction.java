/*
 * Wraps InvestInfoPresenter.hideLoading in an RxJava Action0. loadInvestInfo gets a new instance
 * from create and passes it to doOnTerminate, so the view's loading indicator clears when the
 * request ends.
 */
package com.cyrotor.app.invest.presenter;

import rx.functions.Action0;

final class HideLoadingAction implements Action0{
  private final InvestInfoPresenter presenter;
  
  private HideLoadingAction(InvestInfoPresenter presenter){  
    this.presenter = presenter;
  }
  
  @Override public void call() {
    presenter.hideLoading();
  }
  
  public static Action0 create(InvestInfoPresenter presenter) {
    return newInstance(presenter);
  }
  
  private static Action0 newInstance(InvestInfoPresenter presenter) {
    return new HideLoadingAction(presenter);
  }
}
