/*
 * Implements AccountComponent by building a graph of providers once, at construction, and then
 * running member injectors on each inject call. App-wide objects (Gson and the user and SMS
 * services) are read through the supplied ApplicationComponent. The user and SMS API
 * implementations are built from those, exposed as their interfaces through UserModule and
 * SmsApiModule, and fed to the presenters. Builder collects the modules and the parent component,
 * and build() needs an ActivityModule and an ApplicationComponent before it creates the component.
 */
package com.cyrotor.app.di.component;

import android.app.Activity;

import com.cyrotor.app.data.api.SMSApi;
import com.cyrotor.app.data.api.UserApi;
import com.cyrotor.app.data.impl.SmsApiImpl;
import com.cyrotor.app.data.impl.SmsApiImplFactory;
import com.cyrotor.app.data.impl.SmsApiMembersInjector;
import com.cyrotor.app.data.impl.UserApiFactory;
import com.cyrotor.app.data.impl.UserApiImpl;
import com.cyrotor.app.data.impl.UserApiMembersInjector;
import com.cyrotor.app.data.net.service.SmsService;
import com.cyrotor.app.data.net.service.UserService;
import com.cyrotor.app.di.module.ActivityFactory;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.SmsApiFactory;
import com.cyrotor.app.di.module.SmsApiModule;
import com.cyrotor.app.di.module.UserFactory;
import com.cyrotor.app.di.module.UserModule;
import com.cyrotor.app.account.presenter.LoginPresenter;
import com.cyrotor.app.account.presenter.LoginPresenterFactory;
import com.cyrotor.app.account.presenter.ProfilePresenter;
import com.cyrotor.app.account.presenter.ProfilePresenterFactory;
import com.cyrotor.app.account.presenter.UpdatePresenter;
import com.cyrotor.app.account.presenter.UpdatePresenterFactory;
import com.cyrotor.app.presenter.sms.SmsPresenter;
import com.cyrotor.app.presenter.sms.SmsPresenterFactory;
import com.cyrotor.app.ui.module.account.FindPwdActivity;
import com.cyrotor.app.ui.module.account.FindPwdActivityInjector;
import com.cyrotor.app.ui.module.account.LoginActivity;
import com.cyrotor.app.ui.module.account.LoginActivityInjector;
import com.cyrotor.app.ui.module.account.RegisterActivity;
import com.cyrotor.app.ui.module.account.RegisterActivityMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountComponent implements AccountComponent {
  private Provider<Activity> activityProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<UserApiImpl> userRepoMembersInjector;

  private Provider<UserService> userServiceProvider;

  private Provider<UserApiImpl> userRepoProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<ProfilePresenter> profilePresenterProvider;

  private MembersInjector<SmsApiImpl> smsRepoMembersInjector;

  private Provider<SmsService> smsServiceProvider;

  private Provider<SmsApiImpl> smsRepoProvider;

  private Provider<SMSApi> provideSmsApiProvider;

  private Provider<SmsPresenter> smsPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<UpdatePresenter> findPwdPresenterProvider;

  private MembersInjector<FindPwdActivity> findPwdActivityMembersInjector;

  private DaggerAccountComponent(Builder builder) {
    // Only build() calls this constructor, and it passes itself, so builder is not null here; the
    // assert is checked only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters because each create call receives providers by reference. Every provider must be
   * assigned before any line that passes it on: for example, gsonProvider comes before both repo
   * member injectors, and provideUserApiProvider comes before the three presenter factories.
   * Assigning one later would hand null to the factory.
   */
  private void initialize(final Builder builder) {
    this.activityProvider = ActivityFactory.create(builder.activityModule);
    // Asks the parent component for Gson on every get() instead of keeping a copy, so
    // ApplicationComponent decides whether the instance is shared; a null result throws
    // NullPointerException with the given message.
    this.gsonProvider = new Factory<Gson>() {
      private final ApplicationComponent applicationComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(
            applicationComponent.getGson(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.userRepoMembersInjector = UserApiMembersInjector.create(gsonProvider);
    this.userServiceProvider = new Factory<UserService>() {
      private final ApplicationComponent applicationComponent = builder.appComponent;

      @Override
      public UserService get() {
        return Preconditions.checkNotNull(
            applicationComponent.getUserService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // UserApiImpl is built from the Gson member injector and the UserService provider, then
    // UserFactory passes it through UserModule so consumers see it as UserApi.
    this.userRepoProvider =
        UserApiFactory.create(userRepoMembersInjector, userServiceProvider);
    this.provideUserApiProvider =
        UserFactory.create(builder.userModule, userRepoProvider);
    // Its no-op injector means the
    // presenter gets no field injection.
    this.profilePresenterProvider =
        ProfilePresenterFactory.create(
            MembersInjectors.<ProfilePresenter>noOp(), provideUserApiProvider);
    // Mirrors the user chain: the SMS repo is built from the same gsonProvider and from
    // SmsService, then exposed as SMSApi through SmsApiModule.
    this.smsRepoMembersInjector = SmsApiMembersInjector.create(gsonProvider);
    this.smsServiceProvider = new Factory<SmsService>() {
      private final ApplicationComponent applicationComponent = builder.appComponent;

      @Override
      public SmsService get() {
        return Preconditions.checkNotNull(
            applicationComponent.getSmsService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.smsRepoProvider =
        SmsApiImplFactory.create(smsRepoMembersInjector, smsServiceProvider);
    this.provideSmsApiProvider =
        SmsApiFactory.create(builder.smsApiModule, smsRepoProvider);
    this.smsPresenterProvider =
        SmsPresenterFactory.create(
            MembersInjectors.<SmsPresenter>noOp(), provideSmsApiProvider);
    this.registerActivityMembersInjector =
        RegisterActivityMembersInjector.create(
            profilePresenterProvider, smsPresenterProvider, gsonProvider);
    this.loginPresenterProvider =
        LoginPresenterFactory.create(
            MembersInjectors.<LoginPresenter>noOp(), provideUserApiProvider);
    this.loginActivityMembersInjector =
        LoginActivityInjector.create(loginPresenterProvider);
    // FindPwdActivity gets the SmsPresenter provider also used for RegisterActivity, plus this
    // UpdatePresenter provider, which, like the login and profile presenters, reads UserApi from
    // provideUserApiProvider.
    this.findPwdPresenterProvider =
        UpdatePresenterFactory.create(
            MembersInjectors.<UpdatePresenter>noOp(), provideUserApiProvider);
    this.findPwdActivityMembersInjector =
        FindPwdActivityInjector.create(smsPresenterProvider, findPwdPresenterProvider);
  }

  /**
   * Builds nothing itself: it returns the Activity held by the builder's ActivityModule and throws
   * NullPointerException if that module holds null.
   */
  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  /**
   * The three inject methods only delegate to the member injectors prepared in initialize, so they
   * do no wiring of their own.
   */
  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(FindPwdActivity findPwdActivity) {
    findPwdActivityMembersInjector.injectMembers(findPwdActivity);
  }

  /**
   * Collects the four inputs through chained setters, and each setter rejects null with
   * NullPointerException, so a module is missing only when its setter was never called.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private UserModule userModule;
    private SmsApiModule smsApiModule;
    private ApplicationComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().activityModule(m).appComponent(c).build() succeeds and creates fresh
     * UserModule and SmsApiModule instances, since both have no-argument constructors; leaving out
     * activityModule or appComponent throws IllegalStateException naming the missing class.
     */
    public AccountComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (smsApiModule == null) {
        this.smsApiModule = new SmsApiModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder smsApiModule(SmsApiModule smsApiModule) {
      this.smsApiModule = Preconditions.checkNotNull(smsApiModule);
      return this;
    }

    public Builder appComponent(ApplicationComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
