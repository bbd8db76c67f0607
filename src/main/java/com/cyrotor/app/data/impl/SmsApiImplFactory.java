/*
 * Joins the SMS service provider and a members injector into one Provider of SmsApiImpl.
 * DaggerOrderComponent creates it through create() and passes the result to SmsApiFactory together
 * with the SmsApiModule.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.data.net.service.SmsService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new SmsApiImpl on every get(). The service is passed to the constructor first, then
 * gson is set by field injection.
 */
public final class SmsApiImplFactory implements Factory<SmsApiImpl> {
  private final MembersInjector<SmsApiImpl> membersInjector;
  private final Provider<SmsService> netApiProvider;

  public SmsApiImplFactory(MembersInjector<SmsApiImpl> membersInjector, Provider<SmsService> netApiProvider) {
    // These checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netApiProvider != null;
    this.netApiProvider = netApiProvider;
  }

  @Override
  public SmsApiImpl get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object, so construction and injection fit in one expression.
    return MembersInjectors.injectMembers(membersInjector, new SmsApiImpl(netApiProvider.get()));
  }

  public static Factory<SmsApiImpl> create(MembersInjector<SmsApiImpl> membersInjector, Provider<SmsService> netApiProvider) {
    // Equivalent to calling the constructor; the generated components use this form.
    return new SmsApiImplFactory(membersInjector, netApiProvider);
  }
}
