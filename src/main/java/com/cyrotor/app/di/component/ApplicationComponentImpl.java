package com.cyrotor.app.di.component;

import android.app.Application;
import android.content.Context;

import com.cyrotor.app.data.net.client.ApiRetrofitProvider;
import com.cyrotor.app.data.net.client.ApiRetrofitProviderFactory;
import com.cyrotor.app.data.net.client.CachingOkHttpClientFactory;
import com.cyrotor.app.data.net.client.InjectableCachingOkHttpClient;
import com.cyrotor.app.data.net.client.InjectableCachingOkHttpClientMembersInjector;
import com.cyrotor.app.data.net.service.AroundService;
import com.cyrotor.app.data.net.service.InvestService;
import com.cyrotor.app.data.net.service.RoomService;
import com.cyrotor.app.di.module.ApplicationContextFactory;
import com.cyrotor.app.di.module.ApplicationFactory;
import com.cyrotor.app.di.module.ApplicationModule;
import com.cyrotor.app.di.module.ClientServiceFactory;
import com.cyrotor.app.di.module.GsonFactory;
import com.cyrotor.app.di.module.ProvideInvestServiceFactory;
import com.cyrotor.app.di.module.ProvideOrderServiceFactory;
import com.cyrotor.app.di.module.ProvideRoomServiceFactory;
import com.cyrotor.app.di.module.ProvideScenicSpotServiceFactory;
import com.cyrotor.app.di.module.ProvideSmsServiceFactory;
import com.cyrotor.app.di.module.ProvideSystemServiceFactory;
import com.cyrotor.app.di.module.ProvideUserActionServiceFactory;
import com.cyrotor.app.di.module.ProvideUserServiceFactory;
import com.cyrotor.app.di.module.ServiceFactory;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the application graph. Provider fields are matched to services by type, not by name:
 * userApiProvider supplies RoomService, scenicApiProvider supplies UserService, and so on down to
 * mediaApiProvider for InvestService.
 */
public final class ApplicationComponentImpl implements ApplicationComponent {
  private Provider<Context> contextProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<InjectableCachingOkHttpClient> apiMembersInjector;

  private Provider<InjectableCachingOkHttpClient> apiProvider;

  private Provider<ApiRetrofitProvider> retrofitProvider;

  private Provider<RoomService> userApiProvider;

  private Provider<com.cyrotor.app.data.net.service.UserService>
      scenicApiProvider;

  private Provider<com.cyrotor.app.data.net.service.SmsService>
      systemApiProvider;

  private Provider<com.cyrotor.app.data.net.service.ScenicSpotService> orderApiProvider;

  private Provider<com.cyrotor.app.data.net.service.UserActionService>
      commentApiProvider;

  private Provider<com.cyrotor.app.data.net.service.OrderService> cityApiProvider;

  private Provider<com.cyrotor.app.data.net.service.SystemService> investApiProvider;

  private Provider<com.cyrotor.app.data.net.service.CommentService>
      bannerApiProvider;

  private Provider<AroundService> experienceApiProvider;

  private Provider<InvestService> mediaApiProvider;

  private ApplicationComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order. Each factory is handed a provider assigned above it, so
   * moving a line earlier passes null and fails on first use.
   */
  private void initialize(final Builder builder) {

    // Context and Application are not memoized, so each get calls the module method again.
    this.contextProvider =
        ApplicationContextFactory.create(builder.applicationModule);
    this.applicationProvider = ApplicationFactory.create(builder.applicationModule);
    // DoubleCheck keeps the first Gson and returns it on every later call, giving one per
    // component.
    this.gsonProvider =
        DoubleCheck.provider(GsonFactory.create(builder.applicationModule));
    // The client receives Application through members injection after it is constructed.
    this.apiMembersInjector =
        InjectableCachingOkHttpClientMembersInjector.create(applicationProvider);
    this.apiProvider =
        CachingOkHttpClientFactory.create(apiMembersInjector);
    // Neither the client nor the Retrofit provider is memoized here. Sharing happens only at the
    // service level below.
    this.retrofitProvider =
        ApiRetrofitProviderFactory.create(MembersInjectors.noOp(), apiProvider);
    // Each service is wrapped in DoubleCheck, so the Retrofit provider is asked once per service
    // and that service is reused afterwards.
    this.userApiProvider =
        DoubleCheck.provider(
            ProvideRoomServiceFactory.create(
                builder.applicationModule, retrofitProvider));
    this.scenicApiProvider =
        DoubleCheck.provider(
            ProvideUserServiceFactory.create(
                builder.applicationModule, retrofitProvider));
    this.systemApiProvider =
        DoubleCheck.provider(
            ProvideSmsServiceFactory.create(
                builder.applicationModule, retrofitProvider));
    this.orderApiProvider =
        DoubleCheck.provider(
            ProvideScenicSpotServiceFactory.create(
                builder.applicationModule, retrofitProvider));
    this.commentApiProvider =
        DoubleCheck.provider(
            ProvideUserActionServiceFactory.create(
                builder.applicationModule, retrofitProvider));
    this.cityApiProvider =
        DoubleCheck.provider(
            ProvideOrderServiceFactory.create(
                builder.applicationModule, retrofitProvider));
    this.investApiProvider =
        DoubleCheck.provider(
            ProvideSystemServiceFactory.create(
                builder.applicationModule, retrofitProvider));
    // CommentService is built by ClientServiceFactory and AroundService by ServiceFactory; these
    // factory names do not say which service they make.
    this.bannerApiProvider =
        DoubleCheck.provider(
            ClientServiceFactory.create(
                builder.applicationModule, retrofitProvider));
    this.experienceApiProvider =
        DoubleCheck.provider(
            ServiceFactory.create(builder.applicationModule, retrofitProvider));
    this.mediaApiProvider =
        DoubleCheck.provider(
            ProvideInvestServiceFactory.create(
                builder.applicationModule, retrofitProvider));
  }

  @Override
  public Context getApplicationContext() {
    return contextProvider.get();
  }

  @Override
  public Application getApplication() {
    return applicationProvider.get();
  }

  @Override
  public Gson getGson() {
    return gsonProvider.get();
  }

  @Override
  public RoomService getRoomService() {
    return userApiProvider.get();
  }

  @Override
  public com.cyrotor.app.data.net.service.UserService getUserService() {
    return scenicApiProvider.get();
  }

  @Override
  public com.cyrotor.app.data.net.service.SmsService getSmsService() {
    return systemApiProvider.get();
  }

  @Override
  public com.cyrotor.app.data.net.service.ScenicSpotService getScenicSpotService() {
    return orderApiProvider.get();
  }

  @Override
  public com.cyrotor.app.data.net.service.UserActionService getUserActionService() {
    return commentApiProvider.get();
  }

  @Override
  public com.cyrotor.app.data.net.service.OrderService getOrderService() {
    return cityApiProvider.get();
  }

  @Override
  public com.cyrotor.app.data.net.service.SystemService getSystemService() {
    return investApiProvider.get();
  }

  @Override
  public com.cyrotor.app.data.net.service.CommentService getCommentService() {
    return bannerApiProvider.get();
  }

  @Override
  public AroundService getAroundService() {
    return experienceApiProvider.get();
  }

  @Override
  public InvestService getInvestService() {
    return mediaApiProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // applicationModule has no default, so build throws IllegalStateException without it.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new ApplicationComponentImpl(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected here with NullPointerException.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
