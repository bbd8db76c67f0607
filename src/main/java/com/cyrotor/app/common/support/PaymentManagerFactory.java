/*
 * Dagger factory that builds a new PaymentManager on each get(), asking activityProvider for the
 * Activity every time.
 */
package com.cyrotor.app.common.support;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentManagerFactory implements Factory<PaymentManager> {
  private final Provider<Activity> activityProvider;

  public PaymentManagerFactory(Provider<Activity> activityProvider) {
    // This check runs only when assertions are enabled. Without it, a null provider fails later,
    // in get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentManager get() {
    return new PaymentManager(activityProvider.get());
  }

  public static Factory<PaymentManager> create(Provider<Activity> activityProvider) {
    return new PaymentManagerFactory(activityProvider);
  }
}
