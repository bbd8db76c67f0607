/*
 * Injects three dependencies into RegisterActivity. The constructor keeps one provider for each,
 * and injectMembers asks every provider for a value and writes it into the matching activity
 * field. The static inject methods each set one field from a provider passed in by the caller.
 */
package com.cyrotor.app.ui.module.account;

import com.cyrotor.app.account.presenter.ProfilePresenter;
import com.cyrotor.app.presenter.sms.SmsPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RegisterActivity's injected fields from the providers.
 */
public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {

  private final Provider<ProfilePresenter> registerPresenterProvider;
  private final Provider<SmsPresenter> smsCodePresenterProvider;
  private final Provider<Gson> gsonProvider;

  public RegisterActivityMembersInjector(
      Provider<ProfilePresenter> registerPresenterProvider,
      Provider<SmsPresenter> smsCodePresenterProvider,
      Provider<Gson> gsonProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and shows up only when get() is called on it.
    assert registerPresenterProvider != null;
    this.registerPresenterProvider = registerPresenterProvider;
    assert smsCodePresenterProvider != null;
    this.smsCodePresenterProvider = smsCodePresenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<ProfilePresenter> registerPresenterProvider,
      Provider<SmsPresenter> smsCodePresenterProvider,
      Provider<Gson> gsonProvider) {
    return new RegisterActivityMembersInjector(
        registerPresenterProvider, smsCodePresenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null activity is rejected with an explicit message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two activities share a presenter depends on
    // how the provider is scoped.
    instance.registerPresenter = registerPresenterProvider.get();
    instance.smsCodePresenter = smsCodePresenterProvider.get();
    instance.gson = gsonProvider.get();
  }

  public static void injectRegisterPresenter(
      RegisterActivity instance, Provider<ProfilePresenter> registerPresenterProvider) {
    instance.registerPresenter = registerPresenterProvider.get();
  }

  public static void injectSmsCodePresenter(
      RegisterActivity instance, Provider<SmsPresenter> smsCodePresenterProvider) {
    instance.smsCodePresenter = smsCodePresenterProvider.get();
  }

  public static void injectGson(RegisterActivity instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
