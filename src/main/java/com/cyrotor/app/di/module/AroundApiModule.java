/*
 * Dagger module that supplies AroundApi. Its provides method takes an AroundRemoteApi that Dagger
 * builds elsewhere and returns that same object, typed as the interface.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.AroundApi;
import com.cyrotor.app.data.impl.AroundRemoteApi;

import dagger.Module;
import dagger.Provides;

/**
 * 配置周边的数据存取Api接口
 *
 */

@Module
public class AroundApiModule {
    /**
     * Binds AroundApi to AroundRemoteApi, so injecting the interface gives the remote
     * implementation.
     */
    @Provides
    AroundApi provideAroundApi(AroundRemoteApi aroundRemoteApi){
        return aroundRemoteApi;
    }
}
