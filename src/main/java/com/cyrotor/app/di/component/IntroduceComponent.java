/*
 * Dagger component that fills the introduce screen's injected fields from service bindings and
 * from what the application component exposes.
 */
package com.cyrotor.app.di.component;

import com.cyrotor.app.di.PerActivity;
import com.cyrotor.app.di.module.ServiceBindingModule;
import com.cyrotor.app.ui.module.main.IntroduceActivity;

import dagger.Component;

@PerActivity
@Component(modules = ServiceBindingModule.class, dependencies = ApplicationComponent.class)
public interface IntroduceComponent {

    void inject(IntroduceActivity introduceActivity);
}
