/*
 * Builds the graph for the experience screens in the shape of Dagger output and injects
 * ExperienceActivity, AroundListActivity and AroundDetailsActivity. initialize bridges Gson and
 * AroundService out of the ApplicationComponent through two anonymous factories and feeds them
 * into AroundRemoteApi. AroundApiModule then exposes that as AroundApi, and one presenter provider
 * for each activity is built on that AroundApi. Each inject call passes the activity to its
 * members injector, which draws on the matching presenter provider. The Builder needs an
 * ApplicationComponent before build.
 */
package com.cyrotor.app.di.component;

import com.cyrotor.app.data.net.service.AroundService;
import com.cyrotor.app.data.impl.AroundRemoteApi;
import com.cyrotor.app.data.impl.AroundRemoteApiFactory;
import com.cyrotor.app.data.impl.AroundRemoteApiMembersInjector;
import com.cyrotor.app.di.module.ProvideAroundApiFactory;
import com.cyrotor.app.di.module.AroundApiModule;
import com.cyrotor.app.presenter.experience.AroundDetailsPresenter;
import com.cyrotor.app.presenter.experience.AroundDetailsPresenterFactory;
import com.cyrotor.app.presenter.experience.AroundListPresenter;
import com.cyrotor.app.presenter.experience.AroundListPresenterFactory;
import com.cyrotor.app.presenter.experience.AroundPresenter;
import com.cyrotor.app.presenter.experience.AroundPresenterFactory;
import com.cyrotor.app.ui.module.experience.AroundDetailsActivity;
import com.cyrotor.app.ui.module.experience.AroundDetailsActivity_MembersInjector;
import com.cyrotor.app.ui.module.experience.AroundListActivity;
import com.cyrotor.app.ui.module.experience.AroundListActivity_MembersInjector;
import com.cyrotor.app.ui.module.experience.ExperienceActivity;
import com.cyrotor.app.ui.module.experience.ExperienceActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperienceComponentImpl implements ExperienceComponent {
  /**
   * No provider in this class is wrapped in DoubleCheck, so nothing is cached at this level; any
   * reuse comes from the ApplicationComponent getters.
   */
  private Provider<Gson> gsonProvider;

  private MembersInjector<AroundRemoteApi> apiServiceMembersInjector;

  private Provider<AroundService> repositoryProvider;

  private Provider<AroundRemoteApi> repositoryImpl;

  private Provider<com.cyrotor.app.data.api.AroundApi> apiProvider;

  private Provider<AroundPresenter> experienceModelProvider;

  private MembersInjector<ExperienceActivity> experienceActivityMembersInjector;

  private Provider<AroundListPresenter> aroundListModelProvider;

  private MembersInjector<AroundListActivity> aroundListActivityMembersInjector;

  private Provider<AroundDetailsPresenter> aroundDetailsModelProvider;

  private MembersInjector<AroundDetailsActivity> aroundDetailsActivityMembersInjector;

  private ExperienceComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Bridges the parent's Gson into this graph; the anonymous Factory reads
    // builder.applicationComponent when initialize runs, and build has already checked that value
    // for null.
    this.gsonProvider =
        new Factory() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Gson get() {
            return getGson();
          }

          public Gson getGson() {
            // If the parent returns null, this throws a NullPointerException with the given
            // message instead of passing null on into AroundRemoteApi.
            return Preconditions.checkNotNull(
                applicationComponent.getGson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Built on gsonProvider, so the injected members of AroundRemoteApi draw on the parent's Gson.
    this.apiServiceMembersInjector =
        AroundRemoteApiMembersInjector.create(gsonProvider);
    // Uses the same bridge pattern as gsonProvider, for the parent's AroundService, with the same
    // null check on its result.
    this.repositoryProvider =
        new Factory() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AroundService get() {
            return getAroundService();
          }

          public AroundService getAroundService() {
            return Preconditions.checkNotNull(
                applicationComponent.getAroundService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // AroundRemoteApi is built from the AroundService provider and the Gson-based injector, so
    // both providers above must already be assigned.
    this.repositoryImpl =
        AroundRemoteApiFactory.create(apiServiceMembersInjector, repositoryProvider);
    // The module turns the AroundRemoteApi into the AroundApi type, and this is the only AroundApi
    // source for all three presenters.
    this.apiProvider =
        ProvideAroundApiFactory.create(builder.experienceModule, repositoryImpl);
    // Presenters get no member injection; their only input is the AroundApi provider.
    this.experienceModelProvider =
        AroundPresenterFactory.create(MembersInjectors.noOp(), apiProvider);
    this.experienceActivityMembersInjector =
        ExperienceActivity_MembersInjector.create(experienceModelProvider);
    this.aroundListModelProvider =
        AroundListPresenterFactory.create(MembersInjectors.noOp(), apiProvider);
    this.aroundListActivityMembersInjector =
        AroundListActivity_MembersInjector.create(aroundListModelProvider);
    this.aroundDetailsModelProvider =
        AroundDetailsPresenterFactory.create(MembersInjectors.noOp(), apiProvider);
    this.aroundDetailsActivityMembersInjector =
        AroundDetailsActivity_MembersInjector.create(aroundDetailsModelProvider);
  }

  /**
   * Each inject overload fills the activity's injected members, so it must run before the activity
   * reads its presenter.
   */
  @Override
  public void inject(ExperienceActivity experienceActivity) {
    experienceActivityMembersInjector.injectMembers(experienceActivity);
  }

  @Override
  public void inject(AroundListActivity aroundListActivity) {
    aroundListActivityMembersInjector.injectMembers(aroundListActivity);
  }

  @Override
  public void inject(AroundDetailsActivity aroundDetailsActivity) {
    aroundDetailsActivityMembersInjector.injectMembers(aroundDetailsActivity);
  }

  /**
   * Both setters reject null immediately through Preconditions.checkNotNull, so a null never
   * reaches build.
   */
  public static final class Builder {
    private AroundApiModule experienceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ExperienceComponent build() {
      // AroundApiModule falls back to a new instance. applicationComponent has no default and
      // must be set.
      if (experienceModule == null) {
        this.experienceModule = new AroundApiModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new ExperienceComponentImpl(this);
    }

    public Builder setExperienceModule(AroundApiModule experienceModule) {
      this.experienceModule = Preconditions.checkNotNull(experienceModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
