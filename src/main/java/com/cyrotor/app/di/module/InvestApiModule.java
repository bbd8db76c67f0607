/*
 * Dagger module that supplies InvestApi. Its provides method receives an InvestRemoteApi that
 * Dagger constructs and returns that same object, typed as the interface.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.InvestApi;
import com.cyrotor.app.data.impl.InvestRemoteApi;

import dagger.Module;
import dagger.Provides;

/**
 * 配置投资的数据存取Api接口
 *
 */

@Module
public class InvestApiModule {
    /**
     * Binds InvestApi to InvestRemoteApi, so injecting the interface gives the remote
     * implementation.
     */
    @Provides
    InvestApi provideInvestApi(InvestRemoteApi investRemoteApi){
        return investRemoteApi;
    }
}
