package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.AroundApi;
import com.cyrotor.app.data.impl.AroundRemoteApi;

import dagger.Module;
import dagger.Provides;

/**
 * 配置C类的数据存取Api接口
 *
 */

@Module
public class DataApiCModule {
    /**
     * Binds AroundApi to AroundRemoteApi, so injecting the interface gives the remote
     * implementation.
     */
    @Provides
    AroundApi provideApi(AroundRemoteApi aroundRemoteApi){
        return aroundRemoteApi;
    }
}
