/*
 * Builds the graph for the invest screens in the shape of Dagger output. Gson and InvestService
 * are bridged from the ApplicationComponent by two anonymous factories and combined into
 * InvestRemoteApi. InvestApiModule turns that into InvestApi, which the InvestTypePresenter and
 * InvestInfoPresenter providers share. inject passes InvestTypeActivity or InvestInfoActivity to
 * its members injector, which draws on the matching presenter provider. Nothing is wrapped in
 * DoubleCheck here, so this component caches no object.
 */
package com.cyrotor.app.di.component;

import com.cyrotor.app.data.impl.InvestRemoteApi;
import com.cyrotor.app.data.impl.InvestRemoteApiFactory;
import com.cyrotor.app.data.impl.InvestRemoteApiMembersInjector;
import com.cyrotor.app.di.module.ProvideInvestApiFactory;
import com.cyrotor.app.di.module.InvestApiModule;
import com.cyrotor.app.invest.presenter.InvestInfoPresenter;
import com.cyrotor.app.invest.presenter.InvestInfoPresenter_Factory;
import com.cyrotor.app.invest.presenter.InvestTypePresenter;
import com.cyrotor.app.invest.presenter.InvestTypePresenter_Factory;
import com.cyrotor.app.ui.module.invest.InvestInfoActivity;
import com.cyrotor.app.ui.module.invest.InvestInfoActivity_MembersInjector;
import com.cyrotor.app.ui.module.invest.InvestTypeActivity;
import com.cyrotor.app.ui.module.invest.InvestTypeActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvestComponentImpl implements InvestComponent {
  private Provider<Gson> gsonProvider;

  private MembersInjector<InvestRemoteApi> investMembersInjector;

  private Provider<com.cyrotor.app.data.net.service.InvestService>
      investRepositoryProvider;

  private Provider<InvestRemoteApi> investRepositoryImpl;

  private Provider<com.cyrotor.app.data.api.InvestApi> investApiProvider;

  private Provider<InvestTypePresenter> investModelProvider;

  private MembersInjector<InvestTypeActivity> investTypeActivityMembersInjector;

  private Provider<InvestInfoPresenter> investInfoModelProvider;

  private MembersInjector<InvestInfoActivity> investInfoActivityMembersInjector;

  private InvestComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads builder.applicationComponent when initialize runs; build has already made sure it is
    // not null.
    this.gsonProvider =
        new Factory() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Gson get() {
            return getGson();
          }

          public Gson getGson() {
            // A null Gson from the parent throws a NullPointerException with this message rather
            // than reaching InvestRemoteApi.
            return Preconditions.checkNotNull(
                applicationComponent.getGson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Must come after gsonProvider, since the injector is created from that provider.
    this.investMembersInjector = InvestRemoteApiMembersInjector.create(gsonProvider);
    // Bridges the parent's InvestService; when the parent is ApplicationComponentImpl, repeated
    // gets return its one DoubleCheck-cached service.
    this.investRepositoryProvider =
        new Factory() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public com.cyrotor.app.data.net.service.InvestService get() {
            return getInvestService();
          }

          public com.cyrotor.app.data.net.service.InvestService getInvestService() {
            return Preconditions.checkNotNull(
                applicationComponent.getInvestService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Built from the injector and the service provider above, so moving this assignment before
    // them would capture a null provider.
    this.investRepositoryImpl =
        InvestRemoteApiFactory.create(investMembersInjector, investRepositoryProvider);
    // investModule is never null here, because build substitutes a new InvestApiModule when none
    // was set.
    this.investApiProvider =
        ProvideInvestApiFactory.create(builder.investModule, investRepositoryImpl);
    // Both presenter providers draw on the same investApiProvider and get no member injection of
    // their own.
    this.investModelProvider =
        InvestTypePresenter_Factory.create(MembersInjectors.noOp(), investApiProvider);
    this.investTypeActivityMembersInjector =
        InvestTypeActivity_MembersInjector.create(investModelProvider);
    this.investInfoModelProvider =
        InvestInfoPresenter_Factory.create(MembersInjectors.noOp(), investApiProvider);
    this.investInfoActivityMembersInjector =
        InvestInfoActivity_MembersInjector.create(investInfoModelProvider);
  }

  /**
   * Fills InvestTypeActivity's injected members, which the activity needs before it uses its
   * presenter.
   */
  @Override
  public void inject(InvestTypeActivity investActivity) {
    investTypeActivityMembersInjector.injectMembers(investActivity);
  }

  @Override
  public void inject(InvestInfoActivity investInfoActivity) {
    investInfoActivityMembersInjector.injectMembers(investInfoActivity);
  }

  /**
   * The setters reject null at once through Preconditions.checkNotNull and return the Builder for
   * chaining.
   */
  public static final class Builder {
    private InvestApiModule investModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public InvestComponent build() {
      // InvestApiModule defaults to a new instance. applicationComponent has no default, and build
      // throws IllegalStateException without it.
      if (investModule == null) {
        this.investModule = new InvestApiModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new InvestComponentImpl(this);
    }

    public Builder setInvestModule(InvestApiModule investModule) {
      this.investModule = Preconditions.checkNotNull(investModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
