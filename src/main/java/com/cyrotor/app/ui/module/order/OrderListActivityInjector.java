/*
 * Injects the presenter into an OrderListActivity via Dagger's MembersInjector. create builds the
 * injector around one provider, and injectMembers rejects a null activity before storing a value
 * from that provider. injectPresenter does the same assignment from a caller-supplied provider
 * without the null check.
 */
package com.cyrotor.app.ui.module.order;

import com.cyrotor.app.order.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies OrderListActivity.orderListPresenter from a provider that is queried on every injection.
 */
public final class OrderListActivityInjector implements MembersInjector<OrderListActivity> {
  private final Provider<OrderListPresenter> presenterProvider;

  public OrderListActivityInjector(Provider<OrderListPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderListPresenter = presenterProvider.get();
  }

  public static MembersInjector<OrderListActivity> create(
      Provider<OrderListPresenter> presenterProvider) {
    return new OrderListActivityInjector(presenterProvider);
  }

  public static void injectPresenter(OrderListActivity instance,
      Provider<OrderListPresenter> presenterProvider) {
    instance.orderListPresenter = presenterProvider.get();
  }
}
