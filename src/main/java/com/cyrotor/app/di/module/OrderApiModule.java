/*
 * Binds the OrderApi interface to its OrderRemoteApi implementation for injection, returning the
 * given remote instance unchanged.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.OrderApi;
import com.cyrotor.app.data.impl.OrderRemoteApi;

import dagger.Module;
import dagger.Provides;

/**
 *  配置订单数据存取接口
 */
@Module
public class OrderApiModule {
    @Provides
    OrderApi provideOrderApi(OrderRemoteApi orderRemoteApi){
        return orderRemoteApi;
    }
}
