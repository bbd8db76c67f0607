/*
 * Exposes SmsApiImpl as SMSApi by returning the injected instance unchanged.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.SMSApi;
import com.cyrotor.app.data.impl.SmsApiImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class SmsApiModule {

    @Provides
    SMSApi provideSmsApi(SmsApiImpl smsApi) {
        return smsApi;
    }
}
