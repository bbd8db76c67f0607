/*
 * Dagger factory that builds a new SystemApiImpl on each get() from a SystemService provider.
 * SystemApiImpl has no injected fields, so no members injector is needed.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.data.net.service.SystemService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SystemApiFactory implements Factory<SystemApiImpl> {
  private final Provider<SystemService> netApiProvider;

  public SystemApiFactory(Provider<SystemService> netApiProvider) {  
    // Checked only when assertions are enabled.
    assert netApiProvider != null;
    this.netApiProvider = netApiProvider;
  }

  @Override
  public SystemApiImpl get() {
    return new SystemApiImpl(netApiProvider.get());
  }

  public static Factory<SystemApiImpl> create(Provider<SystemService> netApiProvider) {
    return new SystemApiFactory(netApiProvider);
  }
}
