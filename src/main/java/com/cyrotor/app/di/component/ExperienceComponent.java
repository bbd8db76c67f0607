package com.cyrotor.app.di.component;

import com.cyrotor.app.di.PerActivity;
import com.cyrotor.app.di.module.AroundApiModule;
import com.cyrotor.app.ui.module.experience.AroundDetailsActivity;
import com.cyrotor.app.ui.module.experience.AroundListActivity;
import com.cyrotor.app.ui.module.experience.ExperienceActivity;

import dagger.Component;

/**
 * Per-activity component for the experience screens. App-wide bindings come from
 * ApplicationComponent, and data APIs come from AroundApiModule.
 */
@PerActivity
@Component(modules = AroundApiModule.class, dependencies = ApplicationComponent.class)
public interface ExperienceComponent {

    void inject(AroundListActivity aroundListActivity);

    void inject(ExperienceActivity experienceActivity);

    void inject(AroundDetailsActivity aroundDetailsActivity);

}
