/*
 * Singleton-scoped Dagger component built from ApplicationModule that exposes the app-wide
 * objects: the application Context, the Application, a Gson and the network service interfaces.
 * The activity, experience and invest components take it as a dependency and pull these objects
 * through its getters.
 */
package com.cyrotor.app.di.component;

import android.app.Application;
import android.content.Context;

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
import com.cyrotor.app.di.module.ApplicationModule;
import com.google.gson.Gson;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    /**
     * The ApplicationContext qualifier keeps this Context binding apart from any other Context in
     * the graph, such as one marked ActivityContext.
     */
    @ApplicationContext
    Context getApplicationContext();

    Application getApplication();

    Gson getGson();

    RoomService getRoomService();

    UserService getUserService();

    SmsService getSmsService();

    ScenicSpotService getScenicSpotService();

    UserActionService getUserActionService();

    OrderService getOrderService();

    SystemService getSystemService();

    CommentService getCommentService();

    AroundService getAroundService();

    InvestService getInvestService();
}
