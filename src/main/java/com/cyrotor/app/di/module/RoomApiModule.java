/*
 * Dagger module that supplies RoomApi. Its provides method receives a RoomRemoteApi built by
 * Dagger and returns that same object, typed as the interface.
 */
package com.cyrotor.app.di.module;

import com.cyrotor.app.data.api.RoomApi;
import com.cyrotor.app.data.impl.RoomRemoteApi;

import dagger.Module;
import dagger.Provides;

/**
 * 配置房间的数据存取Api接口
 *
 */

@Module
public class RoomApiModule {
    /**
     * Binds RoomApi to RoomRemoteApi, so injecting the interface gives the remote implementation.
     */
    @Provides
    RoomApi provideRoomApi(RoomRemoteApi roomRemoteApi){
        return roomRemoteApi;
    }
}
