/*
 * Builds a new SmsPresenter by constructor injection, using an SMSApi from the provider, then runs
 * the members injector on it before returning it.
 */
package com.cyrotor.app.presenter.sms;

import com.cyrotor.app.data.api.SMSApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new SmsPresenter on every get().
 */
public final class SmsPresenterFactory implements Factory<SmsPresenter> {
  private final MembersInjector<SmsPresenter> membersInjector;

  private final Provider<SMSApi> provider;

  public SmsPresenterFactory(
      MembersInjector<SmsPresenter> membersInjector, Provider<SMSApi> provider) {
    // Active only when assertions are enabled; otherwise a null argument fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SmsPresenter get() {
    // The instance must be constructed first, and member injection then fills any injectable
    // fields of the finished object.
    return MembersInjectors.injectMembers(membersInjector, new SmsPresenter(provider.get()));
  }

  public static Factory<SmsPresenter> create(
      MembersInjector<SmsPresenter> membersInjector, Provider<SMSApi> provider) {
    return new SmsPresenterFactory(membersInjector, provider);
  }
}
