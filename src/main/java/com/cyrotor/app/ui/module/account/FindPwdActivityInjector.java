/*
 * Implements Dagger's MembersInjector for FindPwdActivity. The two providers are fixed at
 * construction, and each injectMembers call asks both of them for a value.
 */
package com.cyrotor.app.ui.module.account;

import com.cyrotor.app.presenter.sms.SmsPresenter;
import com.cyrotor.app.account.presenter.UpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills FindPwdActivity's two presenter fields. verifyPresenterProvider supplies verifyPresenter, an
 * SmsPresenter. resetPresenterProvider supplies resetPresenter, an UpdatePresenter.
 */
public final class FindPwdActivityInjector implements MembersInjector<FindPwdActivity> {
  private final Provider<SmsPresenter> verifyPresenterProvider;

  private final Provider<UpdatePresenter> resetPresenterProvider;

  public FindPwdActivityInjector(Provider<SmsPresenter> verifyPresenterProvider,
      Provider<UpdatePresenter> resetPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at the first get().
    assert verifyPresenterProvider != null;
    this.verifyPresenterProvider = verifyPresenterProvider;
    assert resetPresenterProvider != null;
    this.resetPresenterProvider = resetPresenterProvider;
  }

  @Override
  public void injectMembers(FindPwdActivity instance) {
    // A null activity throws a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are read fresh from their providers on each injection, and whether that yields
    // new presenters depends on how the providers are scoped.
    instance.verifyPresenter = verifyPresenterProvider.get();
    instance.resetPresenter = resetPresenterProvider.get();
  }

  public static MembersInjector<FindPwdActivity> create(Provider<SmsPresenter> verifyPresenterProvider,
      Provider<UpdatePresenter> resetPresenterProvider) {
    return new FindPwdActivityInjector(verifyPresenterProvider, resetPresenterProvider);
  }

  /**
   * Unlike injectMembers, this helper and injectResetPresenter do no null check, so a null
   * instance fails on the field write.
   */
  public static void injectVerifyPresenter(FindPwdActivity instance,
      Provider<SmsPresenter> verifyPresenterProvider) {
    instance.verifyPresenter = verifyPresenterProvider.get();
  }

  public static void injectResetPresenter(FindPwdActivity instance,
      Provider<UpdatePresenter> resetPresenterProvider) {
    instance.resetPresenter = resetPresenterProvider.get();
  }
}
