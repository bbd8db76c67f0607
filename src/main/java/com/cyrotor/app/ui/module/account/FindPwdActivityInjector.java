package com.cyrotor.app.ui.module.account;

import com.cyrotor.app.presenter.sms.SmsPresenter;
import com.cyrotor.app.account.presenter.UpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills FindPwdActivity's two presenter fields. presenterProvider supplies verifyPresenter, an
 * SmsPresenter. dataManagerProvider supplies resetPresenter, an UpdatePresenter.
 */
public final class FindPwdActivityInjector implements MembersInjector<FindPwdActivity> {
  private final Provider<SmsPresenter> presenterProvider;

  private final Provider<UpdatePresenter> dataManagerProvider;

  public FindPwdActivityInjector(Provider<SmsPresenter> presenterProvider,
      Provider<UpdatePresenter> dataManagerProvider) {
    // These asserts run only with JVM assertions enabled. Otherwise a null provider surfaces
    // later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(FindPwdActivity instance) {
    // A null instance is rejected here.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.verifyPresenter = presenterProvider.get();
    instance.resetPresenter = dataManagerProvider.get();
  }

  public static MembersInjector<FindPwdActivity> create(Provider<SmsPresenter> presenterProvider,
      Provider<UpdatePresenter> dataManagerProvider) {
    return new FindPwdActivityInjector(presenterProvider, dataManagerProvider);
  }

  /**
   * The static helpers each set one field and do not check instance for null.
   */
  public static void injectPresenter(FindPwdActivity instance,
      Provider<SmsPresenter> presenterProvider) {
    instance.verifyPresenter = presenterProvider.get();
  }

  public static void injectDataManager(FindPwdActivity instance,
      Provider<UpdatePresenter> dataManagerProvider) {
    instance.resetPresenter = dataManagerProvider.get();
  }
}
