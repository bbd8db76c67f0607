/*
 * Dagger graph for the scenic spot list and detail screens, using the generic API binding module
 * together with comment and user-collect bindings over the application component.
 */
package com.cyrotor.app.di.component;

import com.cyrotor.app.di.PerActivity;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.ApiBindingModule;
import com.cyrotor.app.di.module.CommentApiModule;
import com.cyrotor.app.di.module.UserCollectModule;
import com.cyrotor.app.ui.module.scenicspot.ScenicSpotDetailsActivity;
import com.cyrotor.app.ui.module.scenicspot.ScenicSpotListActivity;

import dagger.Component;

/**
 * The inherited ActivityComponent methods become part of this component, and the builder must
 * receive an ApplicationComponent before building.
 */
@PerActivity
@Component(modules = {ActivityModule.class, ApiBindingModule.class, UserCollectModule.class,
        CommentApiModule.class}, dependencies = ApplicationComponent.class)
public interface ScenicSpotComponent extends ActivityComponent {

    void inject(ScenicSpotListActivity scenicSpotListActivity);

    void inject(ScenicSpotDetailsActivity scenicSpotDetailsActivity);

}
