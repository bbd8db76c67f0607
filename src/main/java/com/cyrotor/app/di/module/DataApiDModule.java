package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.InvestApi;
import com.cyrotor.app.data.impl.InvestRemoteApi;

import dagger.Module;
import dagger.Provides;

/**
 * 配置d类的数据存取Api接口
 *
 */

@Module
public class DataApiDModule {
    /**
     * Binds InvestApi to InvestRemoteApi, so injecting the interface gives the remote
     * implementation.
     */
    @Provides
    InvestApi provideApi(InvestRemoteApi investRemoteApi){
        return investRemoteApi;
    }
}
