/*
 * Wires an OrderDetailsActivity through Dagger's MembersInjector contract. create builds an
 * injector over two providers, and injectMembers asks each provider for a value and stores it in
 * the activity. The static inject helpers each set a single field from a given provider and skip
 * the null check on the instance.
 */
package com.cyrotor.app.ui.module.order;

import com.cyrotor.app.common.support.PaymentManager;
import com.cyrotor.app.order.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills orderPresenter and cacheHelper on OrderDetailsActivity from the two providers.
 */
public final class OrderDetailsActivityInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  private final Provider<PaymentManager> serviceProvider;

  public OrderDetailsActivityInjector(Provider<OrderPresenter> presenterProvider,
      Provider<PaymentManager> serviceProvider) {
    // assert runs only when Java assertions are enabled; otherwise a null provider passes here and
    // fails later inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderPresenter = presenterProvider.get();
    // The cacheHelper field receives the PaymentManager value.
    instance.cacheHelper = serviceProvider.get();
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<OrderPresenter> presenterProvider,
      Provider<PaymentManager> serviceProvider) {
    return new OrderDetailsActivityInjector(presenterProvider, serviceProvider);
  }

  public static void injectPresenter(OrderDetailsActivity instance,
      Provider<OrderPresenter> presenterProvider) {
    instance.orderPresenter = presenterProvider.get();
  }

  public static void injectService(OrderDetailsActivity instance,
      Provider<PaymentManager> serviceProvider) {
    instance.cacheHelper = serviceProvider.get();
  }
}
