/*
 * Binds UserCollectApi to UserCollectApiImpl by returning the injected implementation as the
 * interface.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.UserCollectApi;
import com.cyrotor.app.data.impl.UserCollectApiImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class UserCollectModule {

    @Provides
    UserCollectApi provideUserCollectApi(UserCollectApiImpl userCollectApi) {
        return userCollectApi;
    }

}
