/*
 * Binds SystemApi to SystemApiImpl by returning the injected implementation as is.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.SystemApi;
import com.cyrotor.app.data.impl.SystemApiImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceBindingModule {

    @Provides
    SystemApi provideServiceApi(SystemApiImpl systemApi) {
        return systemApi;
    }

}
