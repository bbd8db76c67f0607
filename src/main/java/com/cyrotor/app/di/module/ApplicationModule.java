/*
 * Provides the app-wide bindings: the Application object itself, the same object as an
 * @ApplicationContext Context, one Gson, and one Retrofit service per service interface. Each
 * service method asks the injected ApiRetrofitProvider for a Retrofit and calls create on it with
 * the interface class, which returns an implementation of that interface. The component that
 * installs this module caches the @Singleton methods, so each runs at most once there and every
 * consumer gets the same instance.
 */
package com.cyrotor.app.di.module;

import android.app.Application;
import android.content.Context;

import com.cyrotor.app.data.net.client.ApiRetrofitProvider;
import com.cyrotor.app.data.net.service.AroundService;
import com.cyrotor.app.data.net.service.CommentService;
import com.cyrotor.app.data.net.service.InvestService;
import com.cyrotor.app.data.net.service.OrderService;
import com.cyrotor.app.data.net.service.RoomService;
import com.cyrotor.app.data.net.service.ScenicSpotService;
import com.cyrotor.app.data.net.service.SmsService;
import com.cyrotor.app.data.net.service.SystemService;
import com.cyrotor.app.data.net.service.UserActionService;
import com.cyrotor.app.data.net.service.UserService;
import com.cyrotor.app.di.ApplicationContext;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    /**
     * This is the only state. The Context and Application bindings both return this same
     * reference, and nothing here checks it for null, so a null shows up only when a factory reads
     * it.
     */
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @ApplicationContext
    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    CommentService provideCommentService(ApiRetrofitProvider retrofitProvider) {
        return retrofitProvider.createRetrofit().create(CommentService.class);
    }

    @Provides
    @Singleton
    AroundService provideAroundService(ApiRetrofitProvider retrofitProvider) {
        return retrofitProvider.createRetrofit().create(AroundService.class);
    }

    @Provides
    @Singleton
    InvestService provideInvestService(ApiRetrofitProvider retrofitProvider) {
        return retrofitProvider.createRetrofit().create(InvestService.class);
    }

    @Provides
    @Singleton
    OrderService provideOrderService(ApiRetrofitProvider retrofitProvider) {
        return retrofitProvider.createRetrofit().create(OrderService.class);
    }

    @Provides
    @Singleton
    RoomService provideRoomService(ApiRetrofitProvider retrofitProvider) {
        return retrofitProvider.createRetrofit().create(RoomService.class);
    }

    @Provides
    @Singleton
    SmsService provideSmsService(ApiRetrofitProvider retrofitProvider) {
        return retrofitProvider.createRetrofit().create(SmsService.class);
    }

    @Provides
    @Singleton
    ScenicSpotService provideScenicSpotService(ApiRetrofitProvider retrofitProvider) {
        return retrofitProvider.createRetrofit().create(ScenicSpotService.class);
    }

    @Provides
    @Singleton
    SystemService provideSystemService(ApiRetrofitProvider retrofitProvider) {
        return retrofitProvider.createRetrofit().create(SystemService.class);
    }

    @Provides
    @Singleton
    UserActionService provideUserActionService(ApiRetrofitProvider retrofitProvider) {
        return retrofitProvider.createRetrofit().create(UserActionService.class);
    }

    @Provides
    @Singleton
    UserService provideUserService(ApiRetrofitProvider retrofitProvider) {
        return retrofitProvider.createRetrofit().create(UserService.class);
    }
}
