/*
 * Exposes UserApiImpl as UserApi by returning the injected instance unchanged;
 * DaggerAccountComponent's builder creates one when none is supplied.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.UserApi;
import com.cyrotor.app.data.impl.UserApiImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {

    @Provides
    UserApi provideUserApi(UserApiImpl userApi) {
        return userApi;
    }

}
