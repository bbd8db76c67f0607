/*
 * Builds the singleton application graph in the shape of Dagger output. initialize turns the
 * ApplicationModule into providers in dependency order: the context and the Application, a cached
 * Gson, an OkHttp client whose members are injected with the Application, a Retrofit provider
 * built on that client, and one cached provider for each service interface built on Retrofit. Each
 * getter asks its provider; the DoubleCheck-wrapped providers build their object on the first get
 * and reuse it after that. The Builder must receive the module before build.
 */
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
import com.cyrotor.app.di.module.GsonFactory;
import com.cyrotor.app.di.module.ProvideAroundServiceFactory;
import com.cyrotor.app.di.module.ProvideCommentServiceFactory;
import com.cyrotor.app.di.module.ProvideInvestServiceFactory;
import com.cyrotor.app.di.module.ProvideOrderServiceFactory;
import com.cyrotor.app.di.module.ProvideRoomServiceFactory;
import com.cyrotor.app.di.module.ProvideScenicSpotServiceFactory;
import com.cyrotor.app.di.module.ProvideSmsServiceFactory;
import com.cyrotor.app.di.module.ProvideSystemServiceFactory;
import com.cyrotor.app.di.module.ProvideUserActionServiceFactory;
import com.cyrotor.app.di.module.ProvideUserServiceFactory;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the application graph.
 */
public final class ApplicationComponentImpl implements ApplicationComponent {
  /**
   * The Context, Application, client and Retrofit providers are stored unwrapped, so each get
   * delegates to its factory again; only Gson and the services go through DoubleCheck.
   */
  private Provider<Context> contextProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Built on applicationProvider to fill the injectable members of InjectableCachingOkHttpClient,
   * and apiProvider is built on this injector.
   */
  private MembersInjector<InjectableCachingOkHttpClient> apiMembersInjector;

  private Provider<InjectableCachingOkHttpClient> apiProvider;

  /**
   * Every service provider below draws from this one Retrofit provider, so a change to the client
   * or Retrofit setup reaches all services.
   */
  private Provider<ApiRetrofitProvider> retrofitProvider;

  private Provider<RoomService> roomServiceProvider;

  private Provider<com.cyrotor.app.data.net.service.UserService>
      userServiceProvider;

  private Provider<com.cyrotor.app.data.net.service.SmsService>
      smsServiceProvider;

  private Provider<com.cyrotor.app.data.net.service.ScenicSpotService> scenicSpotServiceProvider;

  private Provider<com.cyrotor.app.data.net.service.UserActionService>
      userActionServiceProvider;

  private Provider<com.cyrotor.app.data.net.service.OrderService> orderServiceProvider;

  private Provider<com.cyrotor.app.data.net.service.SystemService> systemServiceProvider;

  private Provider<com.cyrotor.app.data.net.service.CommentService>
      commentServiceProvider;

  private Provider<AroundService> aroundServiceProvider;

  private Provider<InvestService> investServiceProvider;

  private ApplicationComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters, because each provider is built from ones assigned above it, and a field read
   * before its assignment would be captured as null. For example, apiMembersInjector needs
   * applicationProvider, apiProvider needs apiMembersInjector, retrofitProvider needs apiProvider,
   * and every service needs retrofitProvider.
   */
  private void initialize(final Builder builder) {

    this.contextProvider =
        ApplicationContextFactory.create(builder.applicationModule);
    this.applicationProvider = ApplicationFactory.create(builder.applicationModule);
    // DoubleCheck memoizes the first get with double-checked locking, so this component returns
    // the same Gson on every call, including the calls made by the experience and invest
    // components.
    this.gsonProvider =
        DoubleCheck.provider(GsonFactory.create(builder.applicationModule));
    // Member injection for the client takes the Application, which is why applicationProvider must
    // already exist here.
    this.apiMembersInjector =
        InjectableCachingOkHttpClientMembersInjector.create(applicationProvider);
    this.apiProvider =
        CachingOkHttpClientFactory.create(apiMembersInjector);
    // MembersInjectors.noOp means ApiRetrofitProvider gets no member injection, and its only input
    // is the client provider.
    this.retrofitProvider =
        ApiRetrofitProviderFactory.create(MembersInjectors.noOp(), apiProvider);
    // Each service is wrapped in DoubleCheck, so the first getRoomService call goes through
    // ProvideRoomServiceFactory with the module and retrofitProvider, and later calls return that
    // same instance; the other nine services follow the same pattern.
    this.roomServiceProvider =
        DoubleCheck.provider(
            ProvideRoomServiceFactory.create(
                builder.applicationModule, retrofitProvider));
    this.userServiceProvider =
        DoubleCheck.provider(
            ProvideUserServiceFactory.create(
                builder.applicationModule, retrofitProvider));
    this.smsServiceProvider =
        DoubleCheck.provider(
            ProvideSmsServiceFactory.create(
                builder.applicationModule, retrofitProvider));
    this.scenicSpotServiceProvider =
        DoubleCheck.provider(
            ProvideScenicSpotServiceFactory.create(
                builder.applicationModule, retrofitProvider));
    this.userActionServiceProvider =
        DoubleCheck.provider(
            ProvideUserActionServiceFactory.create(
                builder.applicationModule, retrofitProvider));
    this.orderServiceProvider =
        DoubleCheck.provider(
            ProvideOrderServiceFactory.create(
                builder.applicationModule, retrofitProvider));
    this.systemServiceProvider =
        DoubleCheck.provider(
            ProvideSystemServiceFactory.create(
                builder.applicationModule, retrofitProvider));
    this.commentServiceProvider =
        DoubleCheck.provider(
            ProvideCommentServiceFactory.create(
                builder.applicationModule, retrofitProvider));
    this.aroundServiceProvider =
        DoubleCheck.provider(
            ProvideAroundServiceFactory.create(builder.applicationModule, retrofitProvider));
    this.investServiceProvider =
        DoubleCheck.provider(
            ProvideInvestServiceFactory.create(
                builder.applicationModule, retrofitProvider));
  }

  /**
   * Returns whatever ApplicationContextFactory yields from the module, with no caching in this
   * class.
   */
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

  /**
   * Service getters are cheap after the first call for each service, since DoubleCheck returns the
   * stored instance.
   */
  @Override
  public RoomService getRoomService() {
    return roomServiceProvider.get();
  }

  @Override
  public com.cyrotor.app.data.net.service.UserService getUserService() {
    return userServiceProvider.get();
  }

  @Override
  public com.cyrotor.app.data.net.service.SmsService getSmsService() {
    return smsServiceProvider.get();
  }

  @Override
  public com.cyrotor.app.data.net.service.ScenicSpotService getScenicSpotService() {
    return scenicSpotServiceProvider.get();
  }

  @Override
  public com.cyrotor.app.data.net.service.UserActionService getUserActionService() {
    return userActionServiceProvider.get();
  }

  @Override
  public com.cyrotor.app.data.net.service.OrderService getOrderService() {
    return orderServiceProvider.get();
  }

  @Override
  public com.cyrotor.app.data.net.service.SystemService getSystemService() {
    return systemServiceProvider.get();
  }

  @Override
  public com.cyrotor.app.data.net.service.CommentService getCommentService() {
    return commentServiceProvider.get();
  }

  @Override
  public AroundService getAroundService() {
    return aroundServiceProvider.get();
  }

  @Override
  public InvestService getInvestService() {
    return investServiceProvider.get();
  }

  /**
   * Only the module is required: build throws an IllegalStateException without it, and
   * applicationModule rejects null at once through Preconditions.checkNotNull.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new ApplicationComponentImpl(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
