/*
 * Binds ScenicSpotApi to ScenicSpotApiImpl by returning the injected implementation unchanged.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.ScenicSpotApi;
import com.cyrotor.app.data.impl.ScenicSpotApiImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ApiBindingModule {

    @Provides
    ScenicSpotApi provideContentApi(ScenicSpotApiImpl contentApi) {
        return contentApi;
    }
}
