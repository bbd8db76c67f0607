/*
 * Dagger graph for the room list and detail screens, combining room, comment and user-collect
 * bindings with whatever the application component exposes.
 */
package com.cyrotor.app.di.component;

import com.cyrotor.app.di.PerActivity;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.CommentApiModule;
import com.cyrotor.app.di.module.RoomApiModule;
import com.cyrotor.app.di.module.UserCollectModule;
import com.cyrotor.app.ui.module.room.RoomDetailsActivity;
import com.cyrotor.app.ui.module.room.RoomListActivity;

import dagger.Component;

/**
 * Scoped bindings live as long as this instance, and the builder needs the application component
 * as a dependency.
 */
@PerActivity
@Component(modules = {ActivityModule.class, RoomApiModule.class, UserCollectModule.class,
        CommentApiModule.class}, dependencies = ApplicationComponent.class)
public interface RoomComponent extends ActivityComponent {

    void inject(RoomListActivity roomListActivity);

    void inject(RoomDetailsActivity roomDetailsActivity);

}
