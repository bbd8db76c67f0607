package com.cyrotor.app.ui.module.account;

import com.cyrotor.app.account.presenter.ProfilePresenter;
import com.cyrotor.app.presenter.sms.SmsPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RegisterActivity's injected fields from the providers. The provider names do not match the
 * fields: userRepositoryProvider feeds registerPresenter and userPresenterProvider feeds
 * smsCodePresenter.
 */
public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {

  private final Provider<ProfilePresenter> userRepositoryProvider;
  private final Provider<SmsPresenter> userPresenterProvider;
  private final Provider<Gson> gsonProvider;

  public RegisterActivityMembersInjector(
      Provider<ProfilePresenter> userRepositoryProvider,
      Provider<SmsPresenter> userPresenterProvider,
      Provider<Gson> gsonProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider surfaces later as
    // a NullPointerException in injectMembers.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<ProfilePresenter> userRepositoryProvider,
      Provider<SmsPresenter> userPresenterProvider,
      Provider<Gson> gsonProvider) {
    return new RegisterActivityMembersInjector(
        userRepositoryProvider, userPresenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances are shared depends on each
    // provider's scoping.
    instance.registerPresenter = userRepositoryProvider.get();
    instance.smsCodePresenter = userPresenterProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check instance for null.
   */
  public static void injectUserRepository(
      RegisterActivity instance, Provider<ProfilePresenter> userRepositoryProvider) {
    instance.registerPresenter = userRepositoryProvider.get();
  }

  public static void injectUserPresenter(
      RegisterActivity instance, Provider<SmsPresenter> userPresenterProvider) {
    instance.smsCodePresenter = userPresenterProvider.get();
  }

  public static void injectGson(RegisterActivity instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
